// Stand-in for net.minecraft.client.renderer.RenderType: only what this mod calls.
package net.minecraft.client.renderer;

public class RenderType {
}
