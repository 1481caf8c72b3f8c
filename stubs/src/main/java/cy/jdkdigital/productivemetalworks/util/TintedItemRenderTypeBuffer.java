// Stand-in for the metalworking mod's TintedItemRenderTypeBuffer: only what this mod calls. Wraps a
// buffer source to draw items tinted: tint (0 to 255) is how strongly they are shaded toward the
// metal's colour and alpha (0 to 255) how opaque they are; larger values are capped at 255.
package cy.jdkdigital.productivemetalworks.util;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class TintedItemRenderTypeBuffer implements MultiBufferSource {
	private final MultiBufferSource inner;
	private final int tint;
	private final int alpha;

	public TintedItemRenderTypeBuffer(MultiBufferSource inner, int tint, int alpha) {
		this.inner = inner;
		this.tint = Math.max(0, Math.min(255, tint));
		this.alpha = Math.max(0, Math.min(255, alpha));
	}

	@Override
	public VertexConsumer getBuffer(RenderType renderType) {
		return inner.getBuffer(renderType);
	}

	public MultiBufferSource getInner() {
		return inner;
	}

	public int getTint() {
		return tint;
	}

	public int getAlpha() {
		return alpha;
	}
}
