// Stand-in for the metalworking mod's CastingBlockEntityRenderer, the target of this mod's
// overwrite: draws the poured metal's surface, the cast and the output item of a casting block.
package cy.jdkdigital.productivemetalworks.client.render.block;

import com.mojang.blaze3d.vertex.PoseStack;
import cy.jdkdigital.productivemetalworks.common.block.entity.CastingBlockEntity;
import cy.jdkdigital.productivemetalworks.util.RenderHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class CastingBlockEntityRenderer implements BlockEntityRenderer<CastingBlockEntity> {
	public CastingBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
	}

	@Override
	public void render(CastingBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLightIn, int combinedOverlayIn) {
		if (blockEntity.getLevel() == null) {
			return;
		}
		var fluidStack = blockEntity.getFluidHandler().getFluid();
		if (!fluidStack.isEmpty()) {
			float level = (float) fluidStack.getAmount() / (float) blockEntity.maxAmount;
			float y = RenderHelper.pixelFraction + level * 14.0F * RenderHelper.pixelFraction;
			int[] layers = {0};
			RenderHelper.renderFullFluidLayer(poseStack, bufferSource.getBuffer(RenderType.entityTranslucentCull(TextureAtlas.LOCATION_BLOCKS)), y, y, layers, layers,
					fluidStack, combinedLightIn, combinedOverlayIn, 1.0F, 0.001F);
		}
		renderItem(blockEntity, blockEntity.castInv.getStackInSlot(0), poseStack, bufferSource, combinedLightIn, combinedOverlayIn);
		renderItem(blockEntity, blockEntity.getItemHandler().getStackInSlot(0), poseStack, bufferSource, combinedLightIn, combinedOverlayIn);
	}

	private static void renderItem(CastingBlockEntity blockEntity, ItemStack stack, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		if (stack.isEmpty()) {
			return;
		}
		poseStack.pushPose();
		poseStack.translate(0.5F, 0.95F, 0.5F);
		poseStack.scale(0.875F, 0.875F, 0.875F);
		Minecraft.getInstance().getItemRenderer().renderStatic(stack, ItemDisplayContext.FIXED, light, overlay, poseStack, bufferSource, blockEntity.getLevel(), 0);
		poseStack.popPose();
	}
}
