// Stand-in for net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer: only what this mod calls.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
