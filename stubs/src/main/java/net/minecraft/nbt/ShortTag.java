// Stand-in for Minecraft's ShortTag: only what this mod calls.
package net.minecraft.nbt;

/** A short tag. */
public final class ShortTag extends NumericTag {
	private final short data;

	private ShortTag(short data) {
		this.data = data;
	}

	public static ShortTag valueOf(short data) {
		return new ShortTag(data);
	}

	@Override
	public byte getId() {
		return TAG_SHORT;
	}

	@Override
	public ShortTag copy() {
		return this;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}
}
