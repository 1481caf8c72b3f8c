// Stand-in for Minecraft's FluidState: only what this mod calls. The stand-in world holds no fluids,
// so every fluid state is the empty one.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
	public static final FluidState EMPTY = new FluidState();

	private FluidState() {
	}

	public boolean isEmpty() {
		return this == EMPTY;
	}

	public boolean isSource() {
		return false;
	}

	public int getAmount() {
		return 0;
	}

	/** The block state the fluid leaves behind (air for no fluid). */
	public BlockState createLegacyBlock() {
		return Blocks.AIR.defaultBlockState();
	}
}
