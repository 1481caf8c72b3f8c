/*
 * After each call to Malum's spirit crucible text renderer returns, reads that class's static TEXT
 * buffer source by reflection. If it is a Lodestone buffer wrapper, its batch is ended through the
 * accessor interface.
 */
package com.brisarix.reveriefoundry.mixin.malum.client;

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

@Mixin(SpiritCrucibleRenderer.class)
@OnlyIn(Dist.CLIENT)
public class SpiritCrucibleRendererMixin {

    /**
     * Cached across calls so that the reflection runs only once it has succeeded.
     */
    @Unique
    private static MultiBufferSource reverie$textBuffer = null;

    @Inject(method = "renderText", at = @At("RETURN"), remap = false)
    private static void onRenderTextReturn(MutableComponent text, float width, float offsetY, int color, Matrix4f matrix, CallbackInfo ci) {
        if (reverie$textBuffer == null) {
            try {
                Field field = SpiritCrucibleRenderer.class.getDeclaredField("TEXT");
                field.setAccessible(true);
                reverie$textBuffer = (MultiBufferSource) field.get(null);
            } catch (Exception e) {
                // A failed lookup skips only this call. Because the cache stays null, the next
                // call tries again.
                return;
            }
        }

        // Any other kind of buffer source is left untouched.
        if (reverie$textBuffer instanceof LodestoneBufferWrapper wrapper) {
            ((LodestoneBufferWrapperAccessor) wrapper).reverie$endBatch();
        }
    }
}
