// Stand-in for Minecraft's ComponentContents: only what this mod calls.
package net.minecraft.network.chat;

/** What a component says by itself (its text), apart from its style and siblings. */
public interface ComponentContents {
	ComponentContents EMPTY = new ComponentContents() {
		@Override
		public void visit(Style style, Component.PartConsumer output) {
		}

		@Override
		public String toString() {
			return "empty";
		}
	};

	/** Passes each piece of text with the style it is shown in. */
	void visit(Style style, Component.PartConsumer output);
}
