// Stand-in for Minecraft's ByteArrayTag: only what this mod calls.
package net.minecraft.nbt;

import java.util.Arrays;

/** A byte array tag. */
public final class ByteArrayTag implements Tag {
	private byte[] data;

	public ByteArrayTag(byte[] data) {
		this.data = data;
	}

	public byte[] getAsByteArray() {
		return data;
	}

	@Override
	public byte getId() {
		return TAG_BYTE_ARRAY;
	}

	@Override
	public ByteArrayTag copy() {
		return new ByteArrayTag(data.clone());
	}

	@Override
	public String getAsString() {
		// {1, 2} gives [1, 2] here; Minecraft gives the SNBT form [B;1B,2B].
		return Arrays.toString(data);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof ByteArrayTag t && Arrays.equals(data, t.data));
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}
}
