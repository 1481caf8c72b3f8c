// Stand-in for Minecraft's LongArrayTag: only what this mod calls.
package net.minecraft.nbt;

import java.util.Arrays;

/** A long array tag. */
public final class LongArrayTag implements Tag {
	private long[] data;

	public LongArrayTag(long[] data) {
		this.data = data;
	}

	public long[] getAsLongArray() {
		return data;
	}

	@Override
	public byte getId() {
		return TAG_LONG_ARRAY;
	}

	@Override
	public LongArrayTag copy() {
		return new LongArrayTag(data.clone());
	}

	@Override
	public String getAsString() {
		// {1, 2} gives [1, 2] here; Minecraft gives the SNBT form [L;1L,2L].
		return Arrays.toString(data);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof LongArrayTag t && Arrays.equals(data, t.data));
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}
}
