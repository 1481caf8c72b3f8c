// Stand-in for the optimisation mod's own render mixin (this mod cancels it): entities farther than
// RENDER_DISTANCE blocks from the camera are not rendered. Listed in opticore.mixins.json (client).
package com.example.opticore.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityRenderDispatcher.class)
public abstract class MixinEntityRenderDispatcher {
	@Unique
	private static final double opticore$RENDER_DISTANCE = 64.0;

	@Inject(method = "render", at = @At("HEAD"), cancellable = true, remap = false)
	private void opticore$cullFarEntities(Entity entity, double x, double y, double z, float rotationYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
		if (x * x + y * y + z * z > opticore$RENDER_DISTANCE * opticore$RENDER_DISTANCE) {
			ci.cancel();
		}
	}
}
