/*
 * Changes the size of the offscreen render target that Malum's parallel world renderer creates in
 * its constructor. The requested width and height are ignored, and half the current window size is
 * used instead.
 */
package com.brisarix.reveriefoundry.mixin.malum.client;

import com.mojang.blaze3d.pipeline.TextureTarget;
import com.mojang.blaze3d.platform.Window;
import com.sammy.malum.client.renderer.renderpass.ParallelWorldRenderer;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@OnlyIn(Dist.CLIENT)
@Mixin(ParallelWorldRenderer.class)
public class ParallelWorldRendererMixin {

    @Redirect(method = "<init>", at = @At(value = "NEW", target = "com/mojang/blaze3d/pipeline/TextureTarget"))
    private TextureTarget fixTextureTarget(int width, int height, boolean useDepth, boolean clearError) {
        Window window = Minecraft.getInstance().getWindow();
        int w = window.getWidth() / 2;
        int h = window.getHeight() / 2;
        // Each side is clamped to at least 1 pixel, so a window whose half rounds down to 0 still
        // yields a valid target. A 1920x1080 window gives 960x540.
        if (w < 1) w = 1;
        if (h < 1) h = 1;
        return new TextureTarget(w, h, useDepth, clearError);
    }
}
