// Stand-in for net.minecraft.client.renderer.entity.ItemRenderer: only what this mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexMultiConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

/**
 * Records each stack it is asked to draw. There are no baked item models, so every stack is also
 * handed to its client extension's custom renderer, which is where "builtin/entity" items draw.
 */
public class ItemRenderer {
	private final BlockEntityWithoutLevelRenderer blockEntityRenderer;
	private final List<Rendered> rendered = new ArrayList<>();

	public ItemRenderer(BlockEntityWithoutLevelRenderer blockEntityRenderer) {
		this.blockEntityRenderer = blockEntityRenderer;
	}

	public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource bufferSource, @Nullable Level level, int seed) {
		if (stack.isEmpty()) {
			return;
		}
		this.rendered.add(new Rendered(stack, displayContext, packedLight, packedOverlay));
		poseStack.pushPose();
		IClientItemExtensions.of(stack).getCustomRenderer().renderByItem(stack, displayContext, poseStack, bufferSource, packedLight, packedOverlay);
		poseStack.popPose();
	}

	public BlockEntityWithoutLevelRenderer getBlockEntityRenderer() {
		return this.blockEntityRenderer;
	}

	/**
	 * With glint, the vertices go to both the glint buffer and the normal one.
	 */
	public static VertexConsumer getFoilBuffer(MultiBufferSource bufferSource, RenderType renderType, boolean isItem, boolean glint) {
		if (glint) {
			RenderType glintType = isItem ? RenderType.glint() : RenderType.entityGlint();
			return VertexMultiConsumer.create(bufferSource.getBuffer(glintType), bufferSource.getBuffer(renderType));
		}
		return bufferSource.getBuffer(renderType);
	}

	public static VertexConsumer getArmorFoilBuffer(MultiBufferSource bufferSource, RenderType renderType, boolean hasFoil) {
		return hasFoil
				? VertexMultiConsumer.create(bufferSource.getBuffer(RenderType.armorEntityGlint()), bufferSource.getBuffer(renderType))
				: bufferSource.getBuffer(renderType);
	}

	/**
	 * Stacks drawn so far, oldest first.
	 */
	public List<Rendered> rendered() {
		return Collections.unmodifiableList(this.rendered);
	}

	public void clearRendered() {
		this.rendered.clear();
	}

	public record Rendered(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay) {
	}
}
