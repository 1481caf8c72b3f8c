// Stand-in for Minecraft's Component: only what this mod calls.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.contents.KeybindContents;
import net.minecraft.network.chat.contents.PlainTextContents;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.util.FormattedCharSequence;

/**
 * A piece of chat text: its own contents (literal text, a translation, a key name), a style, and
 * sibling components that follow it and inherit its style. {@link #getString()} gives the plain
 * text, translated through the current language.
 */
public interface Component extends Message {
	Style getStyle();

	ComponentContents getContents();

	List<Component> getSiblings();

	/** Receives each piece of text with its style, in order. */
	@FunctionalInterface
	interface PartConsumer {
		void accept(String text, Style style);
	}

	/** Passes this component's text, then its siblings', with the styles they are shown in. */
	default void visit(Style parentStyle, PartConsumer output) {
		Style style = getStyle().applyTo(parentStyle);
		getContents().visit(style, output);
		for (Component sibling : getSiblings()) {
			sibling.visit(style, output);
		}
	}

	default String getString() {
		StringBuilder sb = new StringBuilder();
		visit(Style.EMPTY, (text, style) -> sb.append(text));
		return sb.toString();
	}

	default String getString(int maxLength) {
		String s = getString();
		return s.length() > maxLength ? s.substring(0, maxLength) : s;
	}

	/** The (text, style) pieces this component shows. */
	default List<Component> toFlatList() {
		List<Component> list = new ArrayList<>();
		visit(Style.EMPTY, (text, style) -> {
			if (!text.isEmpty()) {
				list.add(literal(text).setStyle(style));
			}
		});
		return list;
	}

	default FormattedCharSequence getVisualOrderText() {
		List<FormattedCharSequence> parts = new ArrayList<>();
		visit(Style.EMPTY, (text, style) -> parts.add(FormattedCharSequence.forward(text, style)));
		return FormattedCharSequence.composite(parts);
	}

	default MutableComponent plainCopy() {
		return MutableComponent.create(getContents());
	}

	default MutableComponent copy() {
		MutableComponent copy = MutableComponent.create(getContents()).setStyle(getStyle());
		for (Component sibling : getSiblings()) {
			copy.append(sibling.copy());
		}
		return copy;
	}

	static Component nullToEmpty(String text) {
		return text != null ? literal(text) : CommonComponents.EMPTY;
	}

	static MutableComponent literal(String text) {
		return MutableComponent.create(PlainTextContents.create(text));
	}

	static MutableComponent translatable(String key) {
		return MutableComponent.create(new TranslatableContents(key, null, new Object[0]));
	}

	static MutableComponent translatable(String key, Object... args) {
		return MutableComponent.create(new TranslatableContents(key, null, args));
	}

	static MutableComponent translatableWithFallback(String key, String fallback) {
		return MutableComponent.create(new TranslatableContents(key, fallback, new Object[0]));
	}

	static MutableComponent translatableWithFallback(String key, String fallback, Object... args) {
		return MutableComponent.create(new TranslatableContents(key, fallback, args));
	}

	static MutableComponent empty() {
		return MutableComponent.create(ComponentContents.EMPTY);
	}

	static MutableComponent keybind(String name) {
		return MutableComponent.create(new KeybindContents(name));
	}
}
