/*
 * Spins the rendered player model around the vertical axis while the player's SPINNING attachment
 * is true. The pre-render handler records the game time at which each player's spin started,
 * pushes the pose stack and applies the rotation. The post-render handler pops the pose stack, so
 * both handlers must see the same attachment value within one frame to keep the stack balanced.
 */
package com.brisarix.reveriefoundry.client;

import com.brisarix.reveriefoundry.attachment.RFAttachments;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;

@EventBusSubscriber(modid = "reveriefoundry", value = Dist.CLIENT)
public class GaleSpinnerClientHandler {

    /**
     * Weak keys let entries for discarded player objects disappear without explicit removal.
     */
    private static final Map<Player, Long> START_TICKS = new WeakHashMap<>();

    @SubscribeEvent
    public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
        Player player = event.getEntity();
        if (!player.getData(RFAttachments.SPINNING.get())) {
            // Dropping the start time here makes the next spin start again from angle zero.
            START_TICKS.remove(player);
            return;
        }

        long now = player.level().getGameTime();
        long start = START_TICKS.computeIfAbsent(player, p -> now);
        float partial = event.getPartialTick();
        float elapsed = (now - start) + partial;
        // 36 degrees per tick is one full turn every 10 ticks; for example, 2 elapsed ticks plus a
        // partial tick of 0.5 gives 90 degrees.
        float angle = elapsed * (360.0F / 10.0F); // 每 0.5s 转一圈

        PoseStack poseStack = event.getPoseStack();
        poseStack.pushPose();
        poseStack.mulPose(Axis.YP.rotationDegrees(angle));
    }

    @SubscribeEvent
    public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
        Player player = event.getEntity();
        if (!player.getData(RFAttachments.SPINNING.get())) {
            return;
        }

        event.getPoseStack().popPose();
    }
}
