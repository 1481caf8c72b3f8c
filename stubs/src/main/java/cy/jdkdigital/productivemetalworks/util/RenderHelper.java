// Stand-in for the metalworking mod's RenderHelper: only what this mod calls.
package cy.jdkdigital.productivemetalworks.util;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.neoforged.neoforge.fluids.FluidStack;

public final class RenderHelper {
	/** One pixel of a block (1/16). */
	public static float pixelFraction = 1.0F / 16.0F;

	private RenderHelper() {
	}

	/**
	 * Draws the fluid's surface as a flat square over the whole block, inset on each side, between
	 * the given heights (the top one is drawn). The index arrays name the layers drawn at each
	 * height; alpha (0 to 1) is the surface's opacity.
	 */
	public static void renderFullFluidLayer(PoseStack poseStack, VertexConsumer buffer, float fromHeight, float toHeight, int[] fromLayers, int[] toLayers,
			FluidStack fluid, int packedLight, int packedOverlay, float alpha, float inset) {
		if (fluid.isEmpty() || toLayers.length == 0) {
			return;
		}
		PoseStack.Pose pose = poseStack.last();
		int a = Math.max(0, Math.min(255, (int) (alpha * 255)));
		float min = inset;
		float max = 1.0F - inset;
		float[][] corners = {{min, min}, {min, max}, {max, max}, {max, min}};
		for (float[] corner : corners) {
			buffer.addVertex(pose, corner[0], toHeight, corner[1])
					.setColor(255, 255, 255, a)
					.setUv(corner[0], corner[1])
					.setOverlay(packedOverlay)
					.setLight(packedLight)
					.setNormal(pose, 0.0F, 1.0F, 0.0F);
		}
	}
}
