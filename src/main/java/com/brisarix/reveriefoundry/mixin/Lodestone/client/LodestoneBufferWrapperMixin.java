/*
 * Adds client-side end-of-batch control to a buffer wrapper. Each time getBuffer returns, the
 * string form of the requested render type is checked for text, glyph, translucent or additive,
 * and a match raises a per-instance flag. Callers read the flag through
 * reverie$needsManualEndBatch, flush with either reverie$endBatch overload, and clear the flag
 * with reverie$resetEndBatchFlag. After construction, this mixin lowers the flag only through that
 * reset method.
 */
package com.brisarix.reveriefoundry.mixin.Lodestone.client;

import com.brisarix.reveriefoundry.api.LodestoneBufferWrapperAccessor;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import team.lodestar.lodestone.systems.rendering.LodestoneBufferWrapper;
import team.lodestar.lodestone.systems.rendering.rendeertype.RenderTypeProvider;

@OnlyIn(Dist.CLIENT)
@Mixin(LodestoneBufferWrapper.class)
public abstract class LodestoneBufferWrapperMixin implements LodestoneBufferWrapperAccessor {

    @Shadow @Final public MultiBufferSource buffer;
    @Shadow @Final public RenderTypeProvider provider;
    
    /**
     * Stays true from the first matching getBuffer call until it is reset, even if later render
     * types do not match.
     */
    @Unique
    private boolean reverie$needsManualEndBatch = false;

    @Inject(
        method = "<init>",
        at = @At("RETURN")
    )
    private void onInit(RenderTypeProvider provider, MultiBufferSource buffer, CallbackInfo ci) {
        this.reverie$needsManualEndBatch = false;
    }

    @Inject(
        method = "getBuffer",
        at = @At("RETURN")
    )
    private void onGetBufferReturn(RenderType renderType, CallbackInfoReturnable<VertexConsumer> cir) {
        // Matching works on substrings of toString, so any render type whose name contains one of
        // the four words anywhere counts.
        String name = renderType.toString();
        if (name.contains("text") || name.contains("glyph") || 
            name.contains("translucent") || name.contains("additive")) {
            this.reverie$needsManualEndBatch = true;
        }
    }

    @Unique
    @Override
    public void reverie$endBatch() {
        // Flushing only happens when the wrapped source is a BufferSource; with any other
        // MultiBufferSource the call does nothing.
        if (this.buffer instanceof MultiBufferSource.BufferSource bufferSource) {
            bufferSource.endBatch();
        }
    }

    @Unique
    @Override
    public void reverie$endBatch(RenderType renderType) {
        // Uses the same check as the other overload but flushes only the pending vertices of the
        // given render type.
        if (this.buffer instanceof MultiBufferSource.BufferSource bufferSource) {
            bufferSource.endBatch(renderType);
        }
    }

    @Unique
    public boolean reverie$needsManualEndBatch() {
        return this.reverie$needsManualEndBatch;
    }
    
    @Unique
    public void reverie$resetEndBatchFlag() {
        this.reverie$needsManualEndBatch = false;
    }
}
