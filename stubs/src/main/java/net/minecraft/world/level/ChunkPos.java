// Stand-in for Minecraft's ChunkPos: the column of 16 by 16 blocks a position lies in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
	public final int x;
	public final int z;

	public ChunkPos(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public ChunkPos(BlockPos pos) {
		this(pos.getX() >> 4, pos.getZ() >> 4);
	}

	public static long asLong(int x, int z) {
		return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
	}

	public long toLong() {
		return asLong(this.x, this.z);
	}

	public int getMinBlockX() {
		return this.x << 4;
	}

	public int getMinBlockZ() {
		return this.z << 4;
	}

	public int getMaxBlockX() {
		return (this.x << 4) + 15;
	}

	public int getMaxBlockZ() {
		return (this.z << 4) + 15;
	}

	public boolean contains(BlockPos pos) {
		return pos.getX() >> 4 == this.x && pos.getZ() >> 4 == this.z;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ChunkPos pos && pos.x == this.x && pos.z == this.z;
	}

	/**
	 * Hashes the packed long, where Minecraft mixes x and z with its own formula; equal positions
	 * still hash alike.
	 */
	@Override
	public int hashCode() {
		return Long.hashCode(this.toLong());
	}

	@Override
	public String toString() {
		return "[" + this.x + ", " + this.z + "]";
	}
}
