// Stand-in for Minecraft's Vec3: only what this mod calls.
package net.minecraft.world.phys;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.Vec3i;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

import org.joml.Vector3f;

/** An immutable double x, y, z (position, motion or direction). */
public class Vec3 implements Position {
	/**
	 * A list longer than three is a plain error here, while Minecraft's codec also returns its
	 * first three numbers as a partial result.
	 */
	public static final Codec<Vec3> CODEC = Codec.DOUBLE.listOf().comapFlatMap(
			list -> list.size() == 3 ? DataResult.success(new Vec3(list.get(0), list.get(1), list.get(2)))
					: DataResult.error(() -> "Input is not a list of 3 elements: " + list),
			v -> List.of(v.x, v.y, v.z));
	public static final Vec3 ZERO = new Vec3(0.0, 0.0, 0.0);

	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3(Vector3f v) {
		this(v.x(), v.y(), v.z());
	}

	public static Vec3 atLowerCornerOf(Vec3i v) {
		return new Vec3(v.getX(), v.getY(), v.getZ());
	}

	public static Vec3 atLowerCornerWithOffset(Vec3i v, double dx, double dy, double dz) {
		return new Vec3(v.getX() + dx, v.getY() + dy, v.getZ() + dz);
	}

	public static Vec3 atCenterOf(Vec3i v) {
		return atLowerCornerWithOffset(v, 0.5, 0.5, 0.5);
	}

	public static Vec3 atBottomCenterOf(Vec3i v) {
		return atLowerCornerWithOffset(v, 0.5, 0.0, 0.5);
	}

	public static Vec3 upFromBottomCenterOf(Vec3i v, double dy) {
		return atLowerCornerWithOffset(v, 0.5, dy, 0.5);
	}

	/** The unit look vector for a pitch (xRot) and yaw (yRot) in degrees. */
	public static Vec3 directionFromRotation(float xRot, float yRot) {
		float f = Mth.cos(-yRot * Mth.DEG_TO_RAD - Mth.PI);
		float f1 = Mth.sin(-yRot * Mth.DEG_TO_RAD - Mth.PI);
		float f2 = -Mth.cos(-xRot * Mth.DEG_TO_RAD);
		float f3 = Mth.sin(-xRot * Mth.DEG_TO_RAD);
		return new Vec3(f1 * f2, f3, f * f2);
	}

	public static Vec3 directionFromRotation(Vec2 rotation) {
		return directionFromRotation(rotation.x, rotation.y);
	}

	public static Vec3 fromRGB24(int rgb) {
		return new Vec3((rgb >> 16 & 255) / 255.0, (rgb >> 8 & 255) / 255.0, (rgb & 255) / 255.0);
	}

	public Vec3 vectorTo(Vec3 other) {
		return new Vec3(other.x - x, other.y - y, other.z - z);
	}

	public Vec3 normalize() {
		double d = Math.sqrt(x * x + y * y + z * z);
		return d < 1.0E-4 ? ZERO : new Vec3(x / d, y / d, z / d);
	}

	public double dot(Vec3 other) {
		return x * other.x + y * other.y + z * other.z;
	}

	public Vec3 cross(Vec3 o) {
		return new Vec3(y * o.z - z * o.y, z * o.x - x * o.z, x * o.y - y * o.x);
	}

	public Vec3 subtract(Vec3 other) {
		return subtract(other.x, other.y, other.z);
	}

	public Vec3 subtract(double dx, double dy, double dz) {
		return add(-dx, -dy, -dz);
	}

	public Vec3 add(Vec3 other) {
		return add(other.x, other.y, other.z);
	}

	public Vec3 add(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	public boolean closerThan(Position pos, double distance) {
		return distanceToSqr(pos.x(), pos.y(), pos.z()) < distance * distance;
	}

	public double distanceTo(Vec3 other) {
		return Math.sqrt(distanceToSqr(other));
	}

	public double distanceToSqr(Vec3 other) {
		return distanceToSqr(other.x, other.y, other.z);
	}

	public double distanceToSqr(double px, double py, double pz) {
		double dx = px - x;
		double dy = py - y;
		double dz = pz - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3 scale(double factor) {
		return multiply(factor, factor, factor);
	}

	public Vec3 reverse() {
		return scale(-1.0);
	}

	public Vec3 multiply(Vec3 other) {
		return multiply(other.x, other.y, other.z);
	}

	public Vec3 multiply(double fx, double fy, double fz) {
		return new Vec3(x * fx, y * fy, z * fz);
	}

	public Vec3 offsetRandom(RandomSource random, float factor) {
		return add((random.nextFloat() - 0.5F) * factor, (random.nextFloat() - 0.5F) * factor, (random.nextFloat() - 0.5F) * factor);
	}

	public double length() {
		return Math.sqrt(lengthSqr());
	}

	public double lengthSqr() {
		return x * x + y * y + z * z;
	}

	public double horizontalDistance() {
		return Math.sqrt(horizontalDistanceSqr());
	}

	public double horizontalDistanceSqr() {
		return x * x + z * z;
	}

	public Vec3 lerp(Vec3 to, double delta) {
		return new Vec3(Mth.lerp(delta, x, to.x), Mth.lerp(delta, y, to.y), Mth.lerp(delta, z, to.z));
	}

	/** Rotated about the x axis by the angle in radians. */
	public Vec3 xRot(float angle) {
		float c = Mth.cos(angle);
		float s = Mth.sin(angle);
		return new Vec3(x, y * c + z * s, z * c - y * s);
	}

	/** Rotated about the y axis by the angle in radians. */
	public Vec3 yRot(float angle) {
		float c = Mth.cos(angle);
		float s = Mth.sin(angle);
		return new Vec3(x * c + z * s, y, z * c - x * s);
	}

	/** Rotated about the z axis by the angle in radians. */
	public Vec3 zRot(float angle) {
		float c = Mth.cos(angle);
		float s = Mth.sin(angle);
		return new Vec3(x * c + y * s, y * c - x * s, z);
	}

	public Vec3 align(EnumSet<Direction.Axis> axes) {
		return new Vec3(axes.contains(Direction.Axis.X) ? Mth.floor(x) : x, axes.contains(Direction.Axis.Y) ? Mth.floor(y) : y, axes.contains(Direction.Axis.Z) ? Mth.floor(z) : z);
	}

	public double get(Direction.Axis axis) {
		return axis.choose(x, y, z);
	}

	public Vec3 with(Direction.Axis axis, double value) {
		return new Vec3(axis == Direction.Axis.X ? value : x, axis == Direction.Axis.Y ? value : y, axis == Direction.Axis.Z ? value : z);
	}

	public Vec3 relative(Direction direction, double length) {
		return add(direction.getStepX() * length, direction.getStepY() * length, direction.getStepZ() * length);
	}

	@Override
	public final double x() {
		return x;
	}

	@Override
	public final double y() {
		return y;
	}

	@Override
	public final double z() {
		return z;
	}

	public Vector3f toVector3f() {
		return new Vector3f((float) x, (float) y, (float) z);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof Vec3 v && Double.compare(v.x, x) == 0 && Double.compare(v.y, y) == 0 && Double.compare(v.z, z) == 0);
	}

	@Override
	public int hashCode() {
		long j = Double.doubleToLongBits(x);
		int i = (int) (j ^ j >>> 32);
		j = Double.doubleToLongBits(y);
		i = 31 * i + (int) (j ^ j >>> 32);
		j = Double.doubleToLongBits(z);
		return 31 * i + (int) (j ^ j >>> 32);
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
