/*
 * Hooks ore highlighting into world rendering. At the after-translucent-blocks stage it advances
 * the controller's expiry check and draws ores while any remain.
 */
package com.brisarix.reveriefoundry.client.renderer.prospector;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

@OnlyIn(Dist.CLIENT)
public class ProspectorEvents {

    /**
     * 监听世界渲染事件
     */
    public static void onWorldRenderLast(RenderLevelStageEvent event) {
        // 在半透明方块渲染之后绘制
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) {
            return;
        }

        // 由渲染事件驱动计时
        ProspectorController.tick();

        // 只有处于激活状态才渲染
        if (ProspectorController.isActive()) {
            ProspectorRender.renderOres(event);
        }
    }
}
