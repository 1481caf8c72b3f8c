/*
 * After each renderText call, flushes the renderer's static TEXT buffer when it is a wrapped
 * Lodestone buffer. The field is read once by reflection and cached in reverie$textBuffer; the
 * flush itself goes through the accessor, which only acts when the wrapped buffer is a
 * BufferSource.
 */
package com.brisarix.reveriefoundry.mixin.client.malum;

import com.brisarix.reveriefoundry.api.LodestoneBufferWrapperAccessor;
import com.sammy.malum.client.renderer.block.artifice.SpiritCrucibleRenderer;

import java.lang.reflect.Field;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.MutableComponent;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import team.lodestar.lodestone.systems.rendering.LodestoneBufferWrapper;

@OnlyIn(Dist.CLIENT)
@Mixin(SpiritCrucibleRenderer.class)
public class SpiritCrucibleRendererMixin {

    @Unique
    private static MultiBufferSource reverie$textBuffer = null;

    @Inject(method = "renderText", at = @At("RETURN"), remap = false)
    private static void onRenderTextReturn(MutableComponent component, float xPos, float yPos, int color, Matrix4f pose, CallbackInfo ci) {
        if (reverie$textBuffer == null) {
            try {
                Field TxtBufferField = SpiritCrucibleRenderer.class.getDeclaredField("TEXT");
                TxtBufferField.setAccessible(true);
                // The null target works because TEXT is read as a static field.
                reverie$textBuffer = (MultiBufferSource) TxtBufferField.get(null);
            } catch (Exception e) {
                // The cache stays null on failure, so the lookup is retried on the next call.
                return;
            }
        }

        // Any other buffer type is left unflushed.
        if (reverie$textBuffer instanceof LodestoneBufferWrapper wrapper) {
            ((LodestoneBufferWrapperAccessor) wrapper).reverie$endBatch();
        }
    }
}
