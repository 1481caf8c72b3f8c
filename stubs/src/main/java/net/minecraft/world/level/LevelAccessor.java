// Stand-in for Minecraft's LevelAccessor: a world that can be read and changed.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader {
	RandomSource getRandom();

	long getGameTime();

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	boolean removeBlock(BlockPos pos, boolean isMoving);

	void levelEvent(int type, BlockPos pos, int data);
}
