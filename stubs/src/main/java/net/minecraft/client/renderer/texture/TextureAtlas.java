// Stand-in for net.minecraft.client.renderer.texture.TextureAtlas: only what this mod calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * A named atlas of sprites. Sprites are added by name; no image is stitched.
 */
public class TextureAtlas {
	public static final ResourceLocation LOCATION_BLOCKS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
	public static final ResourceLocation LOCATION_PARTICLES = ResourceLocation.withDefaultNamespace("textures/atlas/particles.png");

	private final ResourceLocation location;
	private final Map<ResourceLocation, TextureAtlasSprite> texturesByName = new HashMap<>();

	public TextureAtlas(ResourceLocation location) {
		this.location = location;
	}

	public ResourceLocation location() {
		return this.location;
	}

	public TextureAtlasSprite getSprite(ResourceLocation name) {
		return this.texturesByName.computeIfAbsent(name, key -> new TextureAtlasSprite(this.location, key));
	}
}
