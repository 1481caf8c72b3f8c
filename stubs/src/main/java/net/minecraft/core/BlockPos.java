// Stand-in for Minecraft's BlockPos: only what this mod calls.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.Mth;

/** The integer position of a block. Packs into one long (26 bits x, 26 bits z, 12 bits y). */
public class BlockPos extends Vec3i {
	/**
	 * Encodes as a plain list of three ints. Minecraft's BlockPos codec uses an int stream, so in
	 * NBT the real one writes an int array tag where this one writes a list tag.
	 */
	public static final Codec<BlockPos> CODEC = Codec.INT.listOf().comapFlatMap(
			list -> list.size() == 3 ? DataResult.success(new BlockPos(list.get(0), list.get(1), list.get(2)))
					: DataResult.error(() -> "Input is not a list of 3 elements: " + list),
			pos -> List.of(pos.getX(), pos.getY(), pos.getZ()));
	public static final StreamCodec<ByteBuf, BlockPos> STREAM_CODEC = StreamCodec.of(
			(buf, pos) -> buf.writeLong(pos.asLong()), buf -> BlockPos.of(buf.readLong()));
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);

	private static final int PACKED_X_LENGTH = 26;
	private static final int PACKED_Z_LENGTH = 26;
	private static final int PACKED_Y_LENGTH = 12;
	private static final long PACKED_X_MASK = (1L << PACKED_X_LENGTH) - 1L;
	private static final long PACKED_Y_MASK = (1L << PACKED_Y_LENGTH) - 1L;
	private static final long PACKED_Z_MASK = (1L << PACKED_Z_LENGTH) - 1L;
	private static final int Z_OFFSET = PACKED_Y_LENGTH;
	private static final int X_OFFSET = PACKED_Y_LENGTH + PACKED_Z_LENGTH;

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(Vec3i v) {
		this(v.getX(), v.getY(), v.getZ());
	}

	public static BlockPos of(long packed) {
		return new BlockPos(getX(packed), getY(packed), getZ(packed));
	}

	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z));
	}

	public static BlockPos containing(Position pos) {
		return containing(pos.x(), pos.y(), pos.z());
	}

	public static int getX(long packed) {
		return (int) (packed << 64 - X_OFFSET - PACKED_X_LENGTH >> 64 - PACKED_X_LENGTH);
	}

	public static int getY(long packed) {
		return (int) (packed << 64 - PACKED_Y_LENGTH >> 64 - PACKED_Y_LENGTH);
	}

	public static int getZ(long packed) {
		return (int) (packed << 64 - Z_OFFSET - PACKED_Z_LENGTH >> 64 - PACKED_Z_LENGTH);
	}

	public static long asLong(int x, int y, int z) {
		long l = 0L;
		l |= ((long) x & PACKED_X_MASK) << X_OFFSET;
		l |= ((long) y & PACKED_Y_MASK);
		return l | ((long) z & PACKED_Z_MASK) << Z_OFFSET;
	}

	public long asLong() {
		return asLong(getX(), getY(), getZ());
	}

	public static long offset(long packed, Direction direction) {
		return asLong(getX(packed) + direction.getStepX(), getY(packed) + direction.getStepY(), getZ(packed) + direction.getStepZ());
	}

	@Override
	public BlockPos offset(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(getX() + dx, getY() + dy, getZ() + dz);
	}

	@Override
	public BlockPos offset(Vec3i v) {
		return offset(v.getX(), v.getY(), v.getZ());
	}

	@Override
	public BlockPos subtract(Vec3i v) {
		return offset(-v.getX(), -v.getY(), -v.getZ());
	}

	@Override
	public BlockPos multiply(int scale) {
		return scale == 1 ? this : new BlockPos(getX() * scale, getY() * scale, getZ() * scale);
	}

	@Override
	public BlockPos above() {
		return relative(Direction.UP);
	}

	@Override
	public BlockPos above(int n) {
		return relative(Direction.UP, n);
	}

	@Override
	public BlockPos below() {
		return relative(Direction.DOWN);
	}

	@Override
	public BlockPos below(int n) {
		return relative(Direction.DOWN, n);
	}

	public BlockPos north() {
		return relative(Direction.NORTH);
	}

	public BlockPos north(int n) {
		return relative(Direction.NORTH, n);
	}

	public BlockPos south() {
		return relative(Direction.SOUTH);
	}

	public BlockPos south(int n) {
		return relative(Direction.SOUTH, n);
	}

	public BlockPos west() {
		return relative(Direction.WEST);
	}

	public BlockPos west(int n) {
		return relative(Direction.WEST, n);
	}

	public BlockPos east() {
		return relative(Direction.EAST);
	}

	public BlockPos east(int n) {
		return relative(Direction.EAST, n);
	}

	public BlockPos relative(Direction direction) {
		return relative(direction, 1);
	}

	@Override
	public BlockPos relative(Direction direction, int n) {
		return n == 0 ? this : new BlockPos(getX() + direction.getStepX() * n, getY() + direction.getStepY() * n, getZ() + direction.getStepZ() * n);
	}

	public BlockPos relative(Direction.Axis axis, int n) {
		if (n == 0) {
			return this;
		}
		return new BlockPos(getX() + (axis == Direction.Axis.X ? n : 0), getY() + (axis == Direction.Axis.Y ? n : 0), getZ() + (axis == Direction.Axis.Z ? n : 0));
	}

	@Override
	public BlockPos cross(Vec3i o) {
		return new BlockPos(getY() * o.getZ() - getZ() * o.getY(), getZ() * o.getX() - getX() * o.getZ(), getX() * o.getY() - getY() * o.getX());
	}

	public BlockPos atY(int y) {
		return new BlockPos(getX(), y, getZ());
	}

	public BlockPos immutable() {
		return this;
	}

	public MutableBlockPos mutable() {
		return new MutableBlockPos(getX(), getY(), getZ());
	}

	public net.minecraft.world.phys.Vec3 getCenter() {
		return net.minecraft.world.phys.Vec3.atCenterOf(this);
	}

	public net.minecraft.world.phys.Vec3 getBottomCenter() {
		return net.minecraft.world.phys.Vec3.atBottomCenterOf(this);
	}

	/** Every position in the box between two corners (inclusive). */
	public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
		return betweenClosed(Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY()), Math.min(a.getZ(), b.getZ()),
				Math.max(a.getX(), b.getX()), Math.max(a.getY(), b.getY()), Math.max(a.getZ(), b.getZ()));
	}

	/**
	 * Each cell gets its own immutable BlockPos, so callers may keep entries as they are.
	 * Minecraft's betweenClosed hands out one reused MutableBlockPos, so its callers must call
	 * immutable() before storing a position.
	 */
	public static Iterable<BlockPos> betweenClosed(int x1, int y1, int z1, int x2, int y2, int z2) {
		List<BlockPos> list = new ArrayList<>();
		for (int y = y1; y <= y2; y++) {
			for (int z = z1; z <= z2; z++) {
				for (int x = x1; x <= x2; x++) {
					list.add(new BlockPos(x, y, z));
				}
			}
		}
		return list;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + getX() + ", y=" + getY() + ", z=" + getZ() + "}";
	}

	/** A position that can be moved in place. */
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() {
			this(0, 0, 0);
		}

		public MutableBlockPos(int x, int y, int z) {
			super(x, y, z);
		}

		public MutableBlockPos(double x, double y, double z) {
			this(Mth.floor(x), Mth.floor(y), Mth.floor(z));
		}

		@Override
		public BlockPos offset(int dx, int dy, int dz) {
			return super.offset(dx, dy, dz).immutable();
		}

		@Override
		public BlockPos relative(Direction direction, int n) {
			return new BlockPos(getX() + direction.getStepX() * n, getY() + direction.getStepY() * n, getZ() + direction.getStepZ() * n);
		}

		public MutableBlockPos set(int x, int y, int z) {
			setX(x);
			setY(y);
			setZ(z);
			return this;
		}

		public MutableBlockPos set(double x, double y, double z) {
			return set(Mth.floor(x), Mth.floor(y), Mth.floor(z));
		}

		public MutableBlockPos set(Vec3i v) {
			return set(v.getX(), v.getY(), v.getZ());
		}

		public MutableBlockPos setWithOffset(Vec3i v, int dx, int dy, int dz) {
			return set(v.getX() + dx, v.getY() + dy, v.getZ() + dz);
		}

		public MutableBlockPos setWithOffset(Vec3i v, Direction direction) {
			return set(v.getX() + direction.getStepX(), v.getY() + direction.getStepY(), v.getZ() + direction.getStepZ());
		}

		public MutableBlockPos move(Direction direction) {
			return move(direction, 1);
		}

		public MutableBlockPos move(Direction direction, int n) {
			return set(getX() + direction.getStepX() * n, getY() + direction.getStepY() * n, getZ() + direction.getStepZ() * n);
		}

		public MutableBlockPos move(int dx, int dy, int dz) {
			return set(getX() + dx, getY() + dy, getZ() + dz);
		}

		@Override
		public MutableBlockPos setX(int x) {
			super.setX(x);
			return this;
		}

		@Override
		public MutableBlockPos setY(int y) {
			super.setY(y);
			return this;
		}

		@Override
		public MutableBlockPos setZ(int z) {
			super.setZ(z);
			return this;
		}

		@Override
		public BlockPos immutable() {
			return new BlockPos(getX(), getY(), getZ());
		}
	}
}
