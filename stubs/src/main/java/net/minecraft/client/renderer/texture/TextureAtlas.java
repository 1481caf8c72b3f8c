// Stand-in for net.minecraft.client.renderer.texture.TextureAtlas: only what this mod calls.
package net.minecraft.client.renderer.texture;

public class TextureAtlas {
}
