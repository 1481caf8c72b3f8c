// Stand-in for the library's MultiBlockDetector: only what this mod calls. Finds an open box of
// wall blocks on a floor of bottom blocks around a controller that sits in one of its walls.
package cy.jdkdigital.productivelib.util;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;
import com.mojang.datafixers.util.Pair;
import cy.jdkdigital.productivelib.exception.InvalidStructureException;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

public final class MultiBlockDetector {
	private static final Direction[] HORIZONTAL = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

	private MultiBlockDetector() {
	}

	/**
	 * A detected structure. topCorners are two opposite corners of the wall ring on the top layer;
	 * height is the number of inside layers, from the layer above the floor up to that top layer;
	 * volume is the number of inside blocks.
	 */
	public record MultiBlockData(Pair<BlockPos, BlockPos> topCorners, int height, int volume) {
	}

	/**
	 * Detects the structure whose wall holds startPos (which counts as a wall block itself).
	 * The inside is a rectangle found from the first non-wall block beside startPos; every inside
	 * layer must be ringed by wall blocks (its corners too when requireCorners) and, when
	 * requireEmptyInside, hold only air. Below the lowest inside layer every block must be a bottom
	 * block when requireBottom; with roofBlocks given the layer above the top must be roof blocks,
	 * otherwise the top is open. The limits cap the inside volume, the ring's length and the height.
	 */
	public static MultiBlockData detectStructure(Level level, BlockPos startPos, TagKey<Block> wallBlocks, TagKey<Block> bottomBlocks,
			@Nullable TagKey<Block> roofBlocks, boolean requireCorners, boolean requireBottom, boolean requireEmptyInside,
			int maxVolume, int maxCircumference, int maxHeight) throws InvalidStructureException {
		Context context = new Context(level, startPos, wallBlocks, requireCorners, requireEmptyInside);

		BlockPos seed = null;
		for (Direction direction : HORIZONTAL) {
			BlockPos next = startPos.relative(direction);
			if (!context.isWall(next)) {
				seed = next;
				break;
			}
		}
		if (seed == null) {
			throw new InvalidStructureException("No inside next to the controller");
		}

		// The inside of the controller's layer, bounded by walls.
		Set<BlockPos> inside = new HashSet<>();
		Deque<BlockPos> open = new ArrayDeque<>();
		open.add(seed);
		inside.add(seed);
		int minX = seed.getX(), maxX = seed.getX(), minZ = seed.getZ(), maxZ = seed.getZ();
		while (!open.isEmpty()) {
			BlockPos pos = open.poll();
			minX = Math.min(minX, pos.getX());
			maxX = Math.max(maxX, pos.getX());
			minZ = Math.min(minZ, pos.getZ());
			maxZ = Math.max(maxZ, pos.getZ());
			if (inside.size() > maxVolume || 2 * (maxX - minX + maxZ - minZ + 4) > maxCircumference) {
				throw new InvalidStructureException("Structure too large");
			}
			for (Direction direction : HORIZONTAL) {
				BlockPos next = pos.relative(direction);
				if (!inside.contains(next) && !context.isWall(next)) {
					inside.add(next);
					open.add(next);
				}
			}
		}
		int area = (maxX - minX + 1) * (maxZ - minZ + 1);
		if (inside.size() != area) {
			throw new InvalidStructureException("The inside is not a rectangle");
		}
		context.setBounds(minX, maxX, minZ, maxZ);

		int y = startPos.getY();
		if (!context.isInsideLayer(y)) {
			throw new InvalidStructureException("The controller's layer is not closed");
		}
		int bottomY = y;
		while (context.isInsideLayer(bottomY - 1)) {
			bottomY--;
		}
		if (requireBottom && !context.isFloor(bottomY - 1, bottomBlocks)) {
			throw new InvalidStructureException("Missing floor");
		}
		int topY = y;
		while (topY - bottomY + 1 < maxHeight && context.isInsideLayer(topY + 1)) {
			topY++;
		}
		if (roofBlocks != null && !context.isFloor(topY + 1, roofBlocks)) {
			throw new InvalidStructureException("Missing roof");
		}
		int height = topY - bottomY + 1;
		int volume = area * height;
		if (height > maxHeight || volume > maxVolume) {
			throw new InvalidStructureException("Structure too large");
		}
		BlockPos corner1 = new BlockPos(minX - 1, topY, minZ - 1);
		BlockPos corner2 = new BlockPos(maxX + 1, topY, maxZ + 1);
		return new MultiBlockData(Pair.of(corner1, corner2), height, volume);
	}

	private static final class Context {
		private final Level level;
		private final BlockPos startPos;
		private final TagKey<Block> wallBlocks;
		private final boolean requireCorners;
		private final boolean requireEmptyInside;
		private int minX;
		private int maxX;
		private int minZ;
		private int maxZ;

		Context(Level level, BlockPos startPos, TagKey<Block> wallBlocks, boolean requireCorners, boolean requireEmptyInside) {
			this.level = level;
			this.startPos = startPos;
			this.wallBlocks = wallBlocks;
			this.requireCorners = requireCorners;
			this.requireEmptyInside = requireEmptyInside;
		}

		void setBounds(int minX, int maxX, int minZ, int maxZ) {
			this.minX = minX;
			this.maxX = maxX;
			this.minZ = minZ;
			this.maxZ = maxZ;
		}

		boolean isWall(BlockPos pos) {
			return pos.equals(startPos) || level.getBlockState(pos).is(wallBlocks);
		}

		/** The layer's inside is free (or air) and ringed by wall blocks. */
		boolean isInsideLayer(int y) {
			for (int x = minX; x <= maxX; x++) {
				for (int z = minZ; z <= maxZ; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = level.getBlockState(pos);
					if (requireEmptyInside ? !state.isAir() : isWall(pos)) {
						return false;
					}
				}
			}
			for (int x = minX - 1; x <= maxX + 1; x++) {
				for (int z = minZ - 1; z <= maxZ + 1; z++) {
					boolean edgeX = x == minX - 1 || x == maxX + 1;
					boolean edgeZ = z == minZ - 1 || z == maxZ + 1;
					if (!edgeX && !edgeZ) {
						continue;
					}
					if (edgeX && edgeZ && !requireCorners) {
						continue;
					}
					if (!isWall(new BlockPos(x, y, z))) {
						return false;
					}
				}
			}
			return true;
		}

		/** Every block under (or over) the inside at layer y is in the tag. */
		boolean isFloor(int y, TagKey<Block> blocks) {
			for (int x = minX; x <= maxX; x++) {
				for (int z = minZ; z <= maxZ; z++) {
					if (!level.getBlockState(new BlockPos(x, y, z)).is(blocks)) {
						return false;
					}
				}
			}
			return true;
		}
	}
}
