// Stand-in for Minecraft's KeybindContents: only what this mod calls.
package net.minecraft.network.chat.contents;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.Style;

/** The name of a key binding ("key.sneak"), shown as its translated name. */
public record KeybindContents(String name) implements ComponentContents {
	@Override
	public void visit(Style style, Component.PartConsumer output) {
		output.accept(Language.getInstance().getOrDefault(name), style);
	}

	@Override
	public String toString() {
		return "keybind{" + name + "}";
	}
}
