// Stand-in for net.minecraft.world.level.block.state.properties.BlockStateProperties: only what this mod calls.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
}
