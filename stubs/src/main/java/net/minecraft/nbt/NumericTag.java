// Stand-in for Minecraft's NumericTag: only what this mod calls.
package net.minecraft.nbt;

/** A number tag, readable as any primitive number. */
public abstract class NumericTag implements Tag {
	protected NumericTag() {
	}

	public abstract Number getAsNumber();

	public long getAsLong() {
		return getAsNumber().longValue();
	}

	public int getAsInt() {
		return getAsNumber().intValue();
	}

	public short getAsShort() {
		return getAsNumber().shortValue();
	}

	public byte getAsByte() {
		return getAsNumber().byteValue();
	}

	public double getAsDouble() {
		return getAsNumber().doubleValue();
	}

	public float getAsFloat() {
		return getAsNumber().floatValue();
	}

	@Override
	public String getAsString() {
		// Gives the bare number, like "5"; Minecraft's gives the suffixed form, like "5s" for a
		// short.
		return getAsNumber().toString();
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o != null && o.getClass() == getClass() && getAsNumber().equals(((NumericTag) o).getAsNumber()));
	}

	@Override
	public int hashCode() {
		return getAsNumber().hashCode();
	}

	@Override
	public String toString() {
		return getAsString();
	}
}
