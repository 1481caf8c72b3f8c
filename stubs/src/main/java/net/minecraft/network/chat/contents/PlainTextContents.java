// Stand-in for Minecraft's PlainTextContents: only what this mod calls.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.Style;

/** Literal text. */
public record PlainTextContents(String text) implements ComponentContents {
	public static ComponentContents create(String text) {
		// Empty text gives ComponentContents.EMPTY here, not Minecraft's empty PlainTextContents.
		return text.isEmpty() ? ComponentContents.EMPTY : new PlainTextContents(text);
	}

	@Override
	public void visit(Style style, Component.PartConsumer output) {
		output.accept(text, style);
	}

	@Override
	public String toString() {
		return "literal{" + text + "}";
	}
}
