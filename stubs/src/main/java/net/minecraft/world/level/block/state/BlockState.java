// Stand-in for net.minecraft.world.level.block.state.BlockState: only what this mod calls.
package net.minecraft.world.level.block.state;

public class BlockState {
}
