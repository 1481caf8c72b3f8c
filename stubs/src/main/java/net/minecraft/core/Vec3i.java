// Stand-in for Minecraft's Vec3i: only what this mod calls.
package net.minecraft.core;

import net.minecraft.util.Mth;

/** An integer x, y, z. */
public class Vec3i implements Comparable<Vec3i> {
	public static final Vec3i ZERO = new Vec3i(0, 0, 0);

	private int x;
	private int y;
	private int z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	protected Vec3i setX(int x) {
		this.x = x;
		return this;
	}

	protected Vec3i setY(int y) {
		this.y = y;
		return this;
	}

	protected Vec3i setZ(int z) {
		this.z = z;
		return this;
	}

	public Vec3i offset(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new Vec3i(x + dx, y + dy, z + dz);
	}

	public Vec3i offset(Vec3i other) {
		return offset(other.getX(), other.getY(), other.getZ());
	}

	public Vec3i subtract(Vec3i other) {
		return offset(-other.getX(), -other.getY(), -other.getZ());
	}

	public Vec3i multiply(int scale) {
		return scale == 1 ? this : (scale == 0 ? ZERO : new Vec3i(x * scale, y * scale, z * scale));
	}

	public Vec3i above() {
		return above(1);
	}

	public Vec3i above(int n) {
		return relative(Direction.UP, n);
	}

	public Vec3i below() {
		return below(1);
	}

	public Vec3i below(int n) {
		return relative(Direction.DOWN, n);
	}

	public Vec3i relative(Direction direction, int n) {
		return n == 0 ? this : new Vec3i(x + direction.getStepX() * n, y + direction.getStepY() * n, z + direction.getStepZ() * n);
	}

	public Vec3i cross(Vec3i o) {
		return new Vec3i(y * o.getZ() - z * o.getY(), z * o.getX() - x * o.getZ(), x * o.getY() - y * o.getX());
	}

	public boolean closerThan(Vec3i other, double distance) {
		return distSqr(other) < Mth.square(distance);
	}

	public boolean closerToCenterThan(Position pos, double distance) {
		return distToCenterSqr(pos) < Mth.square(distance);
	}

	public double distSqr(Vec3i other) {
		return distToLowCornerSqr(other.getX(), other.getY(), other.getZ());
	}

	public double distToCenterSqr(Position pos) {
		return distToCenterSqr(pos.x(), pos.y(), pos.z());
	}

	public double distToCenterSqr(double px, double py, double pz) {
		double dx = x + 0.5 - px;
		double dy = y + 0.5 - py;
		double dz = z + 0.5 - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distToLowCornerSqr(double px, double py, double pz) {
		double dx = x - px;
		double dy = y - py;
		double dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Sums exact ints, whereas the real method adds the three gaps as floats and casts, so results
	 * can differ once gaps grow beyond 2^24.
	 */
	public int distManhattan(Vec3i other) {
		return Math.abs(other.getX() - x) + Math.abs(other.getY() - y) + Math.abs(other.getZ() - z);
	}

	public int get(Direction.Axis axis) {
		return axis.choose(x, y, z);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof Vec3i v && x == v.getX() && y == v.getY() && z == v.getZ());
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public int compareTo(Vec3i other) {
		if (y != other.getY()) {
			return y - other.getY();
		}
		return z == other.getZ() ? x - other.getX() : z - other.getZ();
	}

	public String toShortString() {
		return x + ", " + y + ", " + z;
	}

	/**
	 * Always prints Vec3i, even for a subclass, whereas the real class names the runtime class.
	 */
	@Override
	public String toString() {
		return "Vec3i{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}
