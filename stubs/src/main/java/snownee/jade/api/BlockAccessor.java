// Stand-in for the block-info overlay's BlockAccessor: only what this mod calls. The block being
// looked at.
package snownee.jade.api;

import net.minecraft.world.level.block.state.BlockState;

public interface BlockAccessor {
	BlockState getBlockState();
}
