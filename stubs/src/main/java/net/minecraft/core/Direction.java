// Stand-in for Minecraft's Direction: only what this mod calls.
package net.minecraft.core;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;

/** The six block faces. */
public enum Direction implements StringRepresentable {
	DOWN(0, 1, -1, "down", AxisDirection.NEGATIVE, Axis.Y, new Vec3i(0, -1, 0)),
	UP(1, 0, -1, "up", AxisDirection.POSITIVE, Axis.Y, new Vec3i(0, 1, 0)),
	NORTH(2, 3, 2, "north", AxisDirection.NEGATIVE, Axis.Z, new Vec3i(0, 0, -1)),
	SOUTH(3, 2, 0, "south", AxisDirection.POSITIVE, Axis.Z, new Vec3i(0, 0, 1)),
	WEST(4, 5, 1, "west", AxisDirection.NEGATIVE, Axis.X, new Vec3i(-1, 0, 0)),
	EAST(5, 4, 3, "east", AxisDirection.POSITIVE, Axis.X, new Vec3i(1, 0, 0));

	public static final StringRepresentable.EnumCodec<Direction> CODEC = StringRepresentable.fromEnum(Direction::values);
	private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};

	private final int data3d;
	private final int oppositeIndex;
	private final int data2d;
	private final String name;
	private final Axis axis;
	private final AxisDirection axisDirection;
	private final Vec3i normal;

	Direction(int data3d, int oppositeIndex, int data2d, String name, AxisDirection axisDirection, Axis axis, Vec3i normal) {
		this.data3d = data3d;
		this.oppositeIndex = oppositeIndex;
		this.data2d = data2d;
		this.name = name;
		this.axis = axis;
		this.axisDirection = axisDirection;
		this.normal = normal;
	}

	public int get3DDataValue() {
		return data3d;
	}

	public int get2DDataValue() {
		return data2d;
	}

	public AxisDirection getAxisDirection() {
		return axisDirection;
	}

	public Direction getOpposite() {
		return values()[oppositeIndex];
	}

	/** The next horizontal direction clockwise seen from above (north to east). */
	public Direction getClockWise() {
		return switch (this) {
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}

	public Direction getCounterClockWise() {
		return switch (this) {
			case NORTH -> WEST;
			case EAST -> NORTH;
			case SOUTH -> EAST;
			case WEST -> SOUTH;
			default -> throw new IllegalStateException("Unable to get CCW facing of " + this);
		};
	}

	public int getStepX() {
		return normal.getX();
	}

	public int getStepY() {
		return normal.getY();
	}

	public int getStepZ() {
		return normal.getZ();
	}

	public Vec3i getNormal() {
		return normal;
	}

	public String getName() {
		return name;
	}

	public Axis getAxis() {
		return axis;
	}

	public float toYRot() {
		return (float) ((data2d & 3) * 90);
	}

	public static Direction byName(String name) {
		for (Direction d : values()) {
			if (d.name.equals(name)) {
				return d;
			}
		}
		return null;
	}

	public static Direction from3DDataValue(int value) {
		return values()[Math.abs(value % values().length)];
	}

	public static Direction from2DDataValue(int value) {
		return BY_2D[Math.abs(value % BY_2D.length)];
	}

	/** The horizontal direction an entity with this yaw faces. */
	public static Direction fromYRot(double yRot) {
		return from2DDataValue(Mth.floor(yRot / 90.0 + 0.5) & 3);
	}

	public static Direction fromAxisAndDirection(Axis axis, AxisDirection axisDirection) {
		return switch (axis) {
			case X -> axisDirection == AxisDirection.POSITIVE ? EAST : WEST;
			case Y -> axisDirection == AxisDirection.POSITIVE ? UP : DOWN;
			case Z -> axisDirection == AxisDirection.POSITIVE ? SOUTH : NORTH;
		};
	}

	public static Direction getNearest(double x, double y, double z) {
		Direction best = NORTH;
		// Starting from negative infinity, a zero vector gives DOWN, the first face whose dot
		// product of 0 beats the start. Minecraft starts from Float.MIN_VALUE, so there the same
		// input falls back to NORTH.
		double max = Double.NEGATIVE_INFINITY;
		for (Direction d : values()) {
			double dot = x * d.normal.getX() + y * d.normal.getY() + z * d.normal.getZ();
			if (dot > max) {
				max = dot;
				best = d;
			}
		}
		return best;
	}

	public static Direction getRandom(RandomSource random) {
		return values()[random.nextInt(values().length)];
	}

	@Override
	public String getSerializedName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}

	/** The three axes. */
	public enum Axis implements StringRepresentable, Predicate<Direction> {
		X("x"),
		Y("y"),
		Z("z");

		private final String name;

		Axis(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public boolean isVertical() {
			return this == Y;
		}

		public boolean isHorizontal() {
			return this != Y;
		}

		public int choose(int x, int y, int z) {
			return switch (this) {
				case X -> x;
				case Y -> y;
				case Z -> z;
			};
		}

		public double choose(double x, double y, double z) {
			return switch (this) {
				case X -> x;
				case Y -> y;
				case Z -> z;
			};
		}

		@Override
		public boolean test(Direction direction) {
			return direction != null && direction.getAxis() == this;
		}

		@Override
		public String getSerializedName() {
			return name;
		}
	}

	public enum AxisDirection {
		POSITIVE(1, "Towards positive"),
		NEGATIVE(-1, "Towards negative");

		private final int step;
		private final String name;

		AxisDirection(int step, String name) {
			this.step = step;
			this.name = name;
		}

		public int getStep() {
			return step;
		}

		public String getName() {
			return name;
		}

		public AxisDirection opposite() {
			return this == POSITIVE ? NEGATIVE : POSITIVE;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	/** The horizontal or vertical directions. */
	public enum Plane implements Predicate<Direction> {
		HORIZONTAL(NORTH, EAST, SOUTH, WEST),
		VERTICAL(UP, DOWN);

		private final Direction[] faces;

		Plane(Direction... faces) {
			this.faces = faces;
		}

		public Direction getRandomDirection(RandomSource random) {
			return faces[random.nextInt(faces.length)];
		}

		@Override
		public boolean test(Direction direction) {
			return Arrays.asList(faces).contains(direction);
		}

		public java.util.stream.Stream<Direction> stream() {
			return Arrays.stream(faces);
		}
	}
}
