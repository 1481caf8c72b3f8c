// Stand-in for Minecraft's StringTag: only what this mod calls.
package net.minecraft.nbt;

/** A string tag. */
public final class StringTag implements Tag {
	private final String data;

	private StringTag(String data) {
		this.data = data;
	}

	public static StringTag valueOf(String data) {
		return new StringTag(data);
	}

	@Override
	public byte getId() {
		return TAG_STRING;
	}

	@Override
	public StringTag copy() {
		return this;
	}

	@Override
	public String getAsString() {
		return data;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof StringTag s && data.equals(s.data));
	}

	@Override
	public int hashCode() {
		return data.hashCode();
	}

	@Override
	public String toString() {
		// Escapes only double quotes; Minecraft's also escapes backslashes.
		return "\"" + data.replace("\"", "\\\"") + "\"";
	}
}
