// Stand-in for Minecraft's BlockGetter: block lookup by position, and ray casts through the blocks.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public interface BlockGetter {
	@Nullable
	BlockEntity getBlockEntity(BlockPos pos);

	BlockState getBlockState(BlockPos pos);

	default FluidState getFluidState(BlockPos pos) {
		return this.getBlockState(pos).getFluidState();
	}

	/**
	 * Walks the ray block by block from the context's start to its end and returns the first block
	 * that is not air (the face it was entered through), or a miss at the end point.
	 */
	default BlockHitResult clip(ClipContext context) {
		Vec3 from = context.getFrom();
		Vec3 to = context.getTo();
		double dx = to.x - from.x;
		double dy = to.y - from.y;
		double dz = to.z - from.z;
		int x = (int) Math.floor(from.x);
		int y = (int) Math.floor(from.y);
		int z = (int) Math.floor(from.z);
		int endX = (int) Math.floor(to.x);
		int endY = (int) Math.floor(to.y);
		int endZ = (int) Math.floor(to.z);
		int stepX = Long.signum(Math.round(Math.signum(dx)));
		int stepY = Long.signum(Math.round(Math.signum(dy)));
		int stepZ = Long.signum(Math.round(Math.signum(dz)));
		double deltaX = stepX == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dx);
		double deltaY = stepY == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dy);
		double deltaZ = stepZ == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dz);
		double maxX = stepX == 0 ? Double.MAX_VALUE : deltaX * (stepX > 0 ? (x + 1 - from.x) : (from.x - x));
		double maxY = stepY == 0 ? Double.MAX_VALUE : deltaY * (stepY > 0 ? (y + 1 - from.y) : (from.y - y));
		double maxZ = stepZ == 0 ? Double.MAX_VALUE : deltaZ * (stepZ > 0 ? (z + 1 - from.z) : (from.z - z));
		double t = 0.0;
		Direction face = dominantFace(dx, dy, dz);
		while (true) {
			BlockPos pos = new BlockPos(x, y, z);
			if (!this.getBlockState(pos).isAir()) {
				Vec3 hit = new Vec3(from.x + dx * t, from.y + dy * t, from.z + dz * t);
				return new BlockHitResult(hit, face, pos, false);
			}
			if (x == endX && y == endY && z == endZ) {
				break;
			}
			if (maxX < maxY && maxX < maxZ) {
				t = maxX;
				maxX += deltaX;
				x += stepX;
				face = stepX > 0 ? Direction.WEST : Direction.EAST;
			} else if (maxY < maxZ) {
				t = maxY;
				maxY += deltaY;
				y += stepY;
				face = stepY > 0 ? Direction.DOWN : Direction.UP;
			} else {
				t = maxZ;
				maxZ += deltaZ;
				z += stepZ;
				face = stepZ > 0 ? Direction.NORTH : Direction.SOUTH;
			}
			if (t > 1.0) {
				break;
			}
		}
		return BlockHitResult.miss(to, dominantFace(-dx, -dy, -dz), new BlockPos(endX, endY, endZ));
	}

	/** The face a ray going in this direction hits first on a block (the side facing back at it). */
	private static Direction dominantFace(double dx, double dy, double dz) {
		double ax = Math.abs(dx);
		double ay = Math.abs(dy);
		double az = Math.abs(dz);
		if (ax >= ay && ax >= az) {
			return dx > 0 ? Direction.WEST : Direction.EAST;
		}
		if (ay >= az) {
			return dy > 0 ? Direction.DOWN : Direction.UP;
		}
		return dz > 0 ? Direction.NORTH : Direction.SOUTH;
	}
}
