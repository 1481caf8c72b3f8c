/*
 * Extends the wrapped-buffer class with a flag that is set when a render type whose string form
 * mentions text, glyph, translucent or additive is fetched through it, plus methods to flush the
 * underlying buffer. The flag starts false at construction and stays set until
 * reverie$resetEndBatchFlag is called; flushing does not clear it.
 */
package com.brisarix.reveriefoundry.mixin.client.Lodestone;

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

    @Unique private boolean reverie$needsManualEndBatch = false;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void onInit(RenderTypeProvider provider, MultiBufferSource buffer, CallbackInfo ci) {
        this.reverie$needsManualEndBatch = false;
    }

    @Inject(method = "getBuffer", at = @At("RETURN"))
    private void onGetBufferReturn(RenderType renderType, CallbackInfoReturnable<VertexConsumer> cir) {
        // Matching is a case-sensitive substring test on toString, so any type whose description
        // contains one of these words anywhere sets the flag.
        String name = renderType.toString();
        if (name.contains("text") || name.contains("glyph") || name.contains("translucent") || name.contains("additive")) {
            this.reverie$needsManualEndBatch = true;
        }
    }

    @Override
    @Unique
    public void reverie$endBatch() {
        // Only a BufferSource can end a batch; with any other MultiBufferSource both flush methods
        // do nothing.
        if (this.buffer instanceof MultiBufferSource.BufferSource source) {
            source.endBatch();
        }
    }

    @Override
    @Unique
    public void reverie$endBatch(RenderType renderType) {
        // Flushes just the given render type's pending vertices instead of every batch.
        if (this.buffer instanceof MultiBufferSource.BufferSource source) {
            source.endBatch(renderType);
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
