/*
 * Wraps the depth copy inside the Brain of Cthulhu renderer's render method so a failing copy does
 * not propagate. On failure it sets consumeRender and rebinds the main framebuffer for writing.
 */
package com.brisarix.reveriefoundry.mixin.terra_entity;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.pipeline.TextureTarget;

import net.minecraft.client.Minecraft;

import org.confluence.terraentity.client.boss.renderer.BrainOfCthulhuRenderer;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@SuppressWarnings("unused")
@Mixin(value = BrainOfCthulhuRenderer.class, remap = false)
public class BrainOfCthulhuRendererMixin {

    /**
     * Shadowed renderer flag, set only by the catch branch when the depth copy throws.
     */
    @Shadow public boolean consumeRender;

    @Redirect(
            method = "render",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/mojang/blaze3d/pipeline/TextureTarget;copyDepthFrom(Lcom/mojang/blaze3d/pipeline/RenderTarget;)V"
            ),
            remap = true // 目标为原版方法，需要重映射
    )
    private void fixCopyDepth(TextureTarget target, RenderTarget source) {
        try {
            target.copyDepthFrom(source);
        } catch (Exception e) {
            this.consumeRender = true;
            // Makes the main render target the write target again (false means the viewport is not
            // reset), so later drawing does not land in the texture target.
            Minecraft.getInstance().getMainRenderTarget().bindWrite(false);
        }
    }
}
