// Stand-in for Minecraft's Heightmap: only what this mod calls.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
	public enum Types {
		WORLD_SURFACE_WG("WORLD_SURFACE_WG", state -> !state.isAir()),
		WORLD_SURFACE("WORLD_SURFACE", state -> !state.isAir()),
		OCEAN_FLOOR_WG("OCEAN_FLOOR_WG", BlockState::blocksMotion),
		OCEAN_FLOOR("OCEAN_FLOOR", BlockState::blocksMotion),
		/**
		 * The only FluidState in these stubs is the empty one, so fluids never count here, unlike
		 * Minecraft, where water does.
		 */
		MOTION_BLOCKING("MOTION_BLOCKING", state -> state.blocksMotion() || !state.getFluidState().isEmpty()),
		MOTION_BLOCKING_NO_LEAVES("MOTION_BLOCKING_NO_LEAVES",
				state -> (state.blocksMotion() || !state.getFluidState().isEmpty()) && !(state.getBlock() instanceof LeavesBlock));

		private final String serializationKey;
		private final Predicate<BlockState> isOpaque;

		Types(String serializationKey, Predicate<BlockState> isOpaque) {
			this.serializationKey = serializationKey;
			this.isOpaque = isOpaque;
		}

		public String getSerializationKey() {
			return this.serializationKey;
		}

		/** Which block states the heightmap counts as the surface. */
		public Predicate<BlockState> isOpaque() {
			return this.isOpaque;
		}
	}
}
