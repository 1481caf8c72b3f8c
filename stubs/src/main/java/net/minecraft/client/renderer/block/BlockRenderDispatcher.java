// Stand-in for net.minecraft.client.renderer.block.BlockRenderDispatcher: records the blocks it is
// asked to draw instead of tessellating their models.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

public class BlockRenderDispatcher {
	private final List<Rendered> rendered = new ArrayList<>();

	public BlockRenderDispatcher() {
	}

	public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.renderSingleBlock(state, poseStack, bufferSource, packedLight, packedOverlay, ModelData.EMPTY, null);
	}

	public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, ModelData modelData, @Nullable RenderType renderType) {
		// Only the state, light, overlay and render type are kept; pose, buffers and model data
		// are dropped, so nothing reaches the buffer source.
		this.rendered.add(new Rendered(state, packedLight, packedOverlay, renderType));
	}

	/**
	 * Blocks drawn so far, oldest first.
	 */
	public List<Rendered> rendered() {
		return Collections.unmodifiableList(this.rendered);
	}

	public void clearRendered() {
		this.rendered.clear();
	}

	public record Rendered(BlockState state, int packedLight, int packedOverlay, @Nullable RenderType renderType) {
	}
}
