// Stand-in for the machine mod's DrillMovementBehaviour: only what this mod calls. What a drill on
// a moving contraption does to the blocks it reaches.
package com.simibubi.create.content.kinetics.drill;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class DrillMovementBehaviour {
	/** A moving drill breaks any block that is not air, a liquid, or unbreakable. */
	public boolean canBreak(Level world, BlockPos breakingPos, BlockState state) {
		return !state.isAir() && state.getFluidState().isEmpty() && state.getDestroySpeed(world, breakingPos) >= 0;
	}

	/** The drill reaching a block: it is broken (with drops) when canBreak allows. */
	public boolean visitNewPosition(Level world, BlockPos breakingPos) {
		BlockState state = world.getBlockState(breakingPos);
		if (!canBreak(world, breakingPos, state)) {
			return false;
		}
		return world.destroyBlock(breakingPos, true);
	}
}
