// Stand-in for net.minecraft.client.renderer.MultiBufferSource: only what this mod calls.
package net.minecraft.client.renderer;

public class MultiBufferSource {
}
