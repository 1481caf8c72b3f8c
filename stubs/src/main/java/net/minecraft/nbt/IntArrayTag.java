// Stand-in for Minecraft's IntArrayTag: only what this mod calls.
package net.minecraft.nbt;

import java.util.Arrays;

/** An int array tag. */
public final class IntArrayTag implements Tag {
	private int[] data;

	public IntArrayTag(int[] data) {
		this.data = data;
	}

	public int[] getAsIntArray() {
		return data;
	}

	public int size() {
		return data.length;
	}

	@Override
	public byte getId() {
		return TAG_INT_ARRAY;
	}

	@Override
	public IntArrayTag copy() {
		return new IntArrayTag(data.clone());
	}

	@Override
	public String getAsString() {
		return Arrays.toString(data);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof IntArrayTag t && Arrays.equals(data, t.data));
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}

	@Override
	public String toString() {
		// {1, 2} prints as [I;1, 2]; Minecraft's form has no spaces: [I;1,2].
		return "[I;" + Arrays.toString(data).replaceAll("[\\[\\]]", "") + "]";
	}
}
