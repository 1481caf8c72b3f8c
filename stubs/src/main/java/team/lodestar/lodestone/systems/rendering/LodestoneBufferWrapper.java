// Stand-in for Lodestone's LodestoneBufferWrapper: only what this mod calls.
package team.lodestar.lodestone.systems.rendering;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

import team.lodestar.lodestone.systems.rendering.rendeertype.RenderTypeProvider;

/** A buffer source that passes each render type through its provider before asking the wrapped source. */
public class LodestoneBufferWrapper implements MultiBufferSource {
	public final MultiBufferSource buffer;
	public final RenderTypeProvider provider;

	public LodestoneBufferWrapper(RenderTypeProvider provider, MultiBufferSource buffer) {
		this.provider = provider;
		this.buffer = buffer;
	}

	@Override
	public VertexConsumer getBuffer(RenderType renderType) {
		return buffer.getBuffer(provider.apply(renderType));
	}
}
