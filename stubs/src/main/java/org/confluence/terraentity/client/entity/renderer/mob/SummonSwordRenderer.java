// Stand-in for Terra Entity's SummonSwordRenderer: only what this mod calls.
package org.confluence.terraentity.client.entity.renderer.mob;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.confluence.terraentity.entity.summon.SummonSword;

/** Draws a summoned sword as its sword item. */
public class SummonSwordRenderer<T extends SummonSword> extends EntityRenderer<T> {
	private final ItemRenderer itemRenderer;

	public SummonSwordRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.itemRenderer = context.getItemRenderer();
	}

	@Override
	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		poseStack.pushPose();
		itemRenderer.renderStatic(new ItemStack(entity.getSwordItem()), ItemDisplayContext.GROUND, packedLight, OverlayTexture.NO_OVERLAY,
				poseStack, bufferSource, entity.level(), entity.getId());
		poseStack.popPose();
		super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}

	@Override
	public ResourceLocation getTextureLocation(T entity) {
		return ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
	}
}
