/*
 * Replaces the render target built in ParallelWorldRenderer's constructor with one half the
 * window's size, ignoring the requested size but keeping the depth and clear flags.
 */
package com.brisarix.reveriefoundry.mixin.client.malum;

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
        // 获取安全的真实窗口尺寸
        Window window = Minecraft.getInstance().getWindow();
        // Integer halving: a 1920x1080 window gives 960x540, and a 1x1 window gives 0x0, which the
        // checks below raise to 1x1.
        int w = window.getWidth() / 2;
        int h = window.getHeight() / 2;

        // 防止出现 0 或负数
        if (w < 1) w = 1;
        if (h < 1) h = 1;

        return new TextureTarget(w, h, useDepth, clearError);
    }
}
