// Stand-in for Minecraft's AABB: only what this mod calls.
package net.minecraft.world.phys;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;

/** An axis-aligned box between two corners. Immutable. */
public class AABB {
	public final double minX;
	public final double minY;
	public final double minZ;
	public final double maxX;
	public final double maxY;
	public final double maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.minX = Math.min(x1, x2);
		this.minY = Math.min(y1, y2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxY = Math.max(y1, y2);
		this.maxZ = Math.max(z1, z2);
	}

	public AABB(BlockPos pos) {
		this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.x, a.y, a.z, b.x, b.y, b.z);
	}

	public static AABB unitCubeFromLowerCorner(Vec3 v) {
		return new AABB(v.x, v.y, v.z, v.x + 1.0, v.y + 1.0, v.z + 1.0);
	}

	public static AABB encapsulatingFullBlocks(BlockPos a, BlockPos b) {
		return new AABB(Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY()), Math.min(a.getZ(), b.getZ()),
				Math.max(a.getX(), b.getX()) + 1, Math.max(a.getY(), b.getY()) + 1, Math.max(a.getZ(), b.getZ()) + 1);
	}

	/** A box of the given size centred on the point. */
	public static AABB ofSize(Vec3 center, double xSize, double ySize, double zSize) {
		return new AABB(center.x - xSize / 2.0, center.y - ySize / 2.0, center.z - zSize / 2.0,
				center.x + xSize / 2.0, center.y + ySize / 2.0, center.z + zSize / 2.0);
	}

	public AABB setMinX(double v) {
		return new AABB(v, minY, minZ, maxX, maxY, maxZ);
	}

	public AABB setMinY(double v) {
		return new AABB(minX, v, minZ, maxX, maxY, maxZ);
	}

	public AABB setMinZ(double v) {
		return new AABB(minX, minY, v, maxX, maxY, maxZ);
	}

	public AABB setMaxX(double v) {
		return new AABB(minX, minY, minZ, v, maxY, maxZ);
	}

	public AABB setMaxY(double v) {
		return new AABB(minX, minY, minZ, maxX, v, maxZ);
	}

	public AABB setMaxZ(double v) {
		return new AABB(minX, minY, minZ, maxX, maxY, v);
	}

	public double getXsize() {
		return maxX - minX;
	}

	public double getYsize() {
		return maxY - minY;
	}

	public double getZsize() {
		return maxZ - minZ;
	}

	public double getSize() {
		return (getXsize() + getYsize() + getZsize()) / 3.0;
	}

	/** Shrinks the side the vector points away from (negative parts move max, positive move min). */
	public AABB contract(double x, double y, double z) {
		double x1 = minX, y1 = minY, z1 = minZ, x2 = maxX, y2 = maxY, z2 = maxZ;
		if (x < 0.0) x1 -= x; else if (x > 0.0) x2 -= x;
		if (y < 0.0) y1 -= y; else if (y > 0.0) y2 -= y;
		if (z < 0.0) z1 -= z; else if (z > 0.0) z2 -= z;
		return new AABB(x1, y1, z1, x2, y2, z2);
	}

	public AABB expandTowards(Vec3 v) {
		return expandTowards(v.x, v.y, v.z);
	}

	/** Grows the box in the direction of the vector. */
	public AABB expandTowards(double x, double y, double z) {
		double x1 = minX, y1 = minY, z1 = minZ, x2 = maxX, y2 = maxY, z2 = maxZ;
		if (x < 0.0) x1 += x; else if (x > 0.0) x2 += x;
		if (y < 0.0) y1 += y; else if (y > 0.0) y2 += y;
		if (z < 0.0) z1 += z; else if (z > 0.0) z2 += z;
		return new AABB(x1, y1, z1, x2, y2, z2);
	}

	public AABB inflate(double x, double y, double z) {
		return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	public AABB inflate(double amount) {
		return inflate(amount, amount, amount);
	}

	public AABB deflate(double x, double y, double z) {
		return inflate(-x, -y, -z);
	}

	public AABB deflate(double amount) {
		return inflate(-amount);
	}

	public AABB intersect(AABB other) {
		return new AABB(Math.max(minX, other.minX), Math.max(minY, other.minY), Math.max(minZ, other.minZ),
				Math.min(maxX, other.maxX), Math.min(maxY, other.maxY), Math.min(maxZ, other.maxZ));
	}

	public AABB minmax(AABB other) {
		return new AABB(Math.min(minX, other.minX), Math.min(minY, other.minY), Math.min(minZ, other.minZ),
				Math.max(maxX, other.maxX), Math.max(maxY, other.maxY), Math.max(maxZ, other.maxZ));
	}

	public AABB move(double x, double y, double z) {
		return new AABB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
	}

	public AABB move(BlockPos pos) {
		return move(pos.getX(), pos.getY(), pos.getZ());
	}

	public AABB move(Vec3 v) {
		return move(v.x, v.y, v.z);
	}

	public boolean intersects(AABB other) {
		return intersects(other.minX, other.minY, other.minZ, other.maxX, other.maxY, other.maxZ);
	}

	public boolean intersects(double x1, double y1, double z1, double x2, double y2, double z2) {
		return minX < x2 && maxX > x1 && minY < y2 && maxY > y1 && minZ < z2 && maxZ > z1;
	}

	public boolean intersects(Vec3 a, Vec3 b) {
		return intersects(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z), Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z));
	}

	public boolean contains(Vec3 v) {
		return contains(v.x, v.y, v.z);
	}

	public boolean contains(double x, double y, double z) {
		return x >= minX && x < maxX && y >= minY && y < maxY && z >= minZ && z < maxZ;
	}

	public double distanceToSqr(Vec3 v) {
		double dx = Math.max(Math.max(minX - v.x, v.x - maxX), 0.0);
		double dy = Math.max(Math.max(minY - v.y, v.y - maxY), 0.0);
		double dz = Math.max(Math.max(minZ - v.z, v.z - maxZ), 0.0);
		return Mth.lengthSquared(dx, dy, dz);
	}

	/** Where the segment from a to b first enters the box, if it does. */
	public Optional<Vec3> clip(Vec3 from, Vec3 to) {
		// Starting at t = 0 makes a start point inside the box, or on its face, a hit at that
		// start point; Minecraft's clip only counts a face crossed at a time above zero, so it
		// gives empty there.
		double tMin = 0.0;
		double tMax = 1.0;
		double[] start = {from.x, from.y, from.z};
		double[] delta = {to.x - from.x, to.y - from.y, to.z - from.z};
		double[] min = {minX, minY, minZ};
		double[] max = {maxX, maxY, maxZ};
		for (int i = 0; i < 3; i++) {
			if (Math.abs(delta[i]) < 1.0E-7) {
				if (start[i] < min[i] || start[i] > max[i]) {
					return Optional.empty();
				}
			} else {
				double t1 = (min[i] - start[i]) / delta[i];
				double t2 = (max[i] - start[i]) / delta[i];
				tMin = Math.max(tMin, Math.min(t1, t2));
				tMax = Math.min(tMax, Math.max(t1, t2));
				if (tMin > tMax) {
					return Optional.empty();
				}
			}
		}
		return Optional.of(from.add(delta[0] * tMin, delta[1] * tMin, delta[2] * tMin));
	}

	public boolean hasNaN() {
		return Double.isNaN(minX) || Double.isNaN(minY) || Double.isNaN(minZ) || Double.isNaN(maxX) || Double.isNaN(maxY) || Double.isNaN(maxZ);
	}

	public Vec3 getCenter() {
		return new Vec3(Mth.lerp(0.5, minX, maxX), Mth.lerp(0.5, minY, maxY), Mth.lerp(0.5, minZ, maxZ));
	}

	public Vec3 getBottomCenter() {
		return new Vec3(Mth.lerp(0.5, minX, maxX), minY, Mth.lerp(0.5, minZ, maxZ));
	}

	public Vec3 getMinPosition() {
		return new Vec3(minX, minY, minZ);
	}

	public Vec3 getMaxPosition() {
		return new Vec3(maxX, maxY, maxZ);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof AABB b && Double.compare(b.minX, minX) == 0 && Double.compare(b.minY, minY) == 0
				&& Double.compare(b.minZ, minZ) == 0 && Double.compare(b.maxX, maxX) == 0 && Double.compare(b.maxY, maxY) == 0
				&& Double.compare(b.maxZ, maxZ) == 0);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(minX, minY, minZ, maxX, maxY, maxZ);
	}

	@Override
	public String toString() {
		return "AABB[" + minX + ", " + minY + ", " + minZ + "] -> [" + maxX + ", " + maxY + ", " + maxZ + "]";
	}
}
