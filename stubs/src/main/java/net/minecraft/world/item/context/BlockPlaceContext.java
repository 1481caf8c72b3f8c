// Stand-in for net.minecraft.world.item.context.BlockPlaceContext: only what this mod calls.
package net.minecraft.world.item.context;

public class BlockPlaceContext {
}
