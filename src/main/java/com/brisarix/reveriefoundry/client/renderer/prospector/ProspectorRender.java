package com.brisarix.reveriefoundry.client.renderer.prospector;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

/**
 * 矿石高亮渲染
 *
 * Draws a coloured outline box around every ore in ProspectorController.syncOreList. The list is
 * copied into a render-side snapshot only when a refresh was requested, so each frame reads no
 * shared state. requestRefresh may be called from the scan worker thread: it only raises a
 * volatile flag.
 */
@OnlyIn(Dist.CLIENT)
public class ProspectorRender {
    /**
     * Boxes are grown by this much on each side so they are not hidden inside the block faces.
     */
    private static final double INFLATE = 0.002;

    private static volatile boolean refreshRequested = true;
    private static List<OreBox> snapshot = List.of();

    private ProspectorRender() {
    }

    public static void requestRefresh() {
        refreshRequested = true;
    }

    public static void renderOres(RenderLevelStageEvent event) {
        if (refreshRequested) {
            // Cleared before copying, so a request made during the copy is not lost.
            refreshRequested = false;
            snapshot = copyOreList();
        }
        if (snapshot.isEmpty()) {
            return;
        }

        Vec3 cameraPos = event.getCamera().getPosition();
        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource.BufferSource bufferSource = Minecraft.getInstance().renderBuffers().bufferSource();
        VertexConsumer lines = bufferSource.getBuffer(RenderType.lines());

        poseStack.pushPose();
        // Level positions are drawn relative to the camera.
        poseStack.translate(-cameraPos.x, -cameraPos.y, -cameraPos.z);
        for (OreBox box : snapshot) {
            BlockPos pos = box.pos();
            int color = box.color();
            float alpha = (color >>> 24 & 0xFF) / 255.0F;
            float red = (color >> 16 & 0xFF) / 255.0F;
            float green = (color >> 8 & 0xFF) / 255.0F;
            float blue = (color & 0xFF) / 255.0F;
            LevelRenderer.renderLineBox(poseStack, lines,
                    pos.getX() - INFLATE, pos.getY() - INFLATE, pos.getZ() - INFLATE,
                    pos.getX() + 1 + INFLATE, pos.getY() + 1 + INFLATE, pos.getZ() + 1 + INFLATE,
                    red, green, blue, alpha);
        }
        poseStack.popPose();
        bufferSource.endBatch(RenderType.lines());
    }

    private static List<OreBox> copyOreList() {
        Map<Long, Integer> ores = ProspectorController.syncOreList;
        List<OreBox> boxes = new ArrayList<>();
        // A synchronizedMap must be locked by hand while it is iterated.
        synchronized (ores) {
            for (Map.Entry<Long, Integer> entry : ores.entrySet()) {
                boxes.add(new OreBox(BlockPos.of(entry.getKey()), entry.getValue()));
            }
        }
        return boxes;
    }

    private record OreBox(BlockPos pos, int color) {
    }
}
