// Stand-in for the nether mod's own burn-render mixin (this mod cancels it): entities that cannot
// be hurt by fire get no flames drawn on them. Listed in netherexp.mixins.json (client).
package net.jadenxgamer.netherexp.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityRenderDispatcher.class)
public abstract class EntityRenderDispatcherMixin {
	@Inject(method = "renderFlame", at = @At("HEAD"), cancellable = true, remap = false)
	private void netherexp$hideFlames(PoseStack poseStack, MultiBufferSource buffer, Entity entity, CallbackInfo ci) {
		if (entity.fireImmune()) {
			ci.cancel();
		}
	}
}
