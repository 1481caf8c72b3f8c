// Stand-in for Minecraft's DoubleTag: only what this mod calls.
package net.minecraft.nbt;

/** A double tag. */
public final class DoubleTag extends NumericTag {
	private final double data;

	private DoubleTag(double data) {
		this.data = data;
	}

	public static DoubleTag valueOf(double data) {
		return new DoubleTag(data);
	}

	@Override
	public byte getId() {
		return TAG_DOUBLE;
	}

	@Override
	public DoubleTag copy() {
		return this;
	}

	@Override
	public Number getAsNumber() {
		return data;
	}
}
