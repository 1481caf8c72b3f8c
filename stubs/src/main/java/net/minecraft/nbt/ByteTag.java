// Stand-in for Minecraft's ByteTag: only what this mod calls.
package net.minecraft.nbt;

/** A byte tag. */
public final class ByteTag extends NumericTag {
	private final byte data;

	private ByteTag(byte data) {
		this.data = data;
	}

	public static final ByteTag ZERO = new ByteTag((byte) 0);
	public static final ByteTag ONE = new ByteTag((byte) 1);

	public static ByteTag valueOf(byte data) {
		// Each call makes a new tag; Minecraft caches one per byte value.
		return new ByteTag(data);
	}

	public static ByteTag valueOf(boolean data) {
		return data ? ONE : ZERO;
	}

	@Override
	public byte getId() {
		return TAG_BYTE;
	}

	@Override
	public ByteTag copy() {
		return this;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}
}
