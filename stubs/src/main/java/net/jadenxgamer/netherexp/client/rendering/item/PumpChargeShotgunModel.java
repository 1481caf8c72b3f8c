// Stand-in for the nether mod's PumpChargeShotgunModel: only what this mod calls. The shotgun's
// model: setupAnim poses it for the stack's pump count; the particle methods add the muzzle smoke
// and flash at the holder.
package net.jadenxgamer.netherexp.client.rendering.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.jadenxgamer.netherexp.core.item.PumpChargeShotgunItem;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.Nullable;

public class PumpChargeShotgunModel extends Model {
	public static final ModelLayerLocation LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("netherexp", "pump_charge_shotgun"), "main");

	private final ModelPart root;
	/** How far the pump is drawn back: 0 with no pumps, 1 when fully pumped. */
	private float pumpProgress;

	public PumpChargeShotgunModel(ModelPart root) {
		super(RenderType::entityCutoutNoCull);
		this.root = root;
	}

	public ModelPart root() {
		return root;
	}

	public float getPumpProgress() {
		return pumpProgress;
	}

	public void setupAnim(@Nullable LocalPlayer player, PumpChargeShotgunItem item, ItemStack stack, ItemDisplayContext displayContext, float ageInTicks) {
		this.pumpProgress = PumpChargeShotgunItem.getPumps(stack) / (float) PumpChargeShotgunItem.MAX_PUMPS;
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		root.render(poseStack, buffer, packedLight, packedOverlay, color);
	}

	public void renderSmokeParticles(LocalPlayer player, PoseStack poseStack, ItemDisplayContext displayContext) {
		player.level().addParticle(ParticleTypes.SMOKE, player.getX(), player.getEyeY(), player.getZ(), 0.0, 0.02, 0.0);
	}

	public void renderFlashParticles(ItemStack stack, LocalPlayer player, PoseStack poseStack, ItemDisplayContext displayContext) {
		player.level().addParticle(ParticleTypes.FLASH, player.getX(), player.getEyeY(), player.getZ(), 0.0, 0.0, 0.0);
	}
}
