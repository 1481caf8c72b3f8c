// Stand-in for Minecraft's EndTag: only what this mod calls.
package net.minecraft.nbt;

/** The empty tag (also what NbtOps gives for "no value"). */
public final class EndTag implements Tag {
	public static final EndTag INSTANCE = new EndTag();

	private EndTag() {
	}

	@Override
	public byte getId() {
		return TAG_END;
	}

	@Override
	public EndTag copy() {
		return this;
	}

	@Override
	public String getAsString() {
		return "";
	}

	@Override
	public String toString() {
		return "END";
	}
}
