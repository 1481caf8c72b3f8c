// Stand-in for net.minecraft.client.renderer.texture.TextureAtlasSprite: a named region of an atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
	private final ResourceLocation atlasLocation;
	private final ResourceLocation name;
	private final float u0;
	private final float u1;
	private final float v0;
	private final float v1;

	/**
	 * Takes the UV bounds directly, whereas the real sprite's constructor computes them from its
	 * pixel position and the atlas size.
	 */
	public TextureAtlasSprite(ResourceLocation atlasLocation, ResourceLocation name, float u0, float v0, float u1, float v1) {
		this.atlasLocation = atlasLocation;
		this.name = name;
		this.u0 = u0;
		this.v0 = v0;
		this.u1 = u1;
		this.v1 = v1;
	}

	/**
	 * A sprite covering the whole atlas.
	 */
	public TextureAtlasSprite(ResourceLocation atlasLocation, ResourceLocation name) {
		this(atlasLocation, name, 0.0F, 0.0F, 1.0F, 1.0F);
	}

	public ResourceLocation atlasLocation() {
		return this.atlasLocation;
	}

	public ResourceLocation getName() {
		return this.name;
	}

	public float getU0() {
		return this.u0;
	}

	public float getU1() {
		return this.u1;
	}

	public float getV0() {
		return this.v0;
	}

	public float getV1() {
		return this.v1;
	}

	public float getU(float fraction) {
		return this.u0 + (this.u1 - this.u0) * fraction;
	}

	public float getV(float fraction) {
		return this.v0 + (this.v1 - this.v0) * fraction;
	}

	@Override
	public String toString() {
		return "TextureAtlasSprite{name='" + this.name + "', atlas=" + this.atlasLocation + "}";
	}
}
