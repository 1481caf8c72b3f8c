// Stand-in for Lodestone's RenderTypeToken: only what this mod calls.
package team.lodestar.lodestone.systems.rendering.rendeertype;

import net.minecraft.resources.ResourceLocation;

/** Names a texture that render types are made for. */
public class RenderTypeToken {
	private final ResourceLocation texture;

	protected RenderTypeToken(ResourceLocation texture) {
		this.texture = texture;
	}

	public static RenderTypeToken createToken(ResourceLocation texture) {
		return new RenderTypeToken(texture);
	}

	public ResourceLocation get() {
		return texture;
	}

	@Override
	public String toString() {
		return texture.toString();
	}
}
