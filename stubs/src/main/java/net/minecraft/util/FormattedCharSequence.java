// Stand-in for Minecraft's FormattedCharSequence: only what this mod calls.
package net.minecraft.util;

import java.util.List;

import net.minecraft.network.chat.Style;

/** Styled text laid out in display order, walked character by character. */
@FunctionalInterface
public interface FormattedCharSequence {
	FormattedCharSequence EMPTY = sink -> true;

	/** Passes each character to the sink; false if the sink stopped early. */
	boolean accept(FormattedCharSink sink);

	static FormattedCharSequence forward(String text, Style style) {
		return text.isEmpty() ? EMPTY : sink -> {
			for (int i = 0; i < text.length(); ) {
				int cp = text.codePointAt(i);
				if (!sink.accept(i, style, cp)) {
					return false;
				}
				i += Character.charCount(cp);
			}
			return true;
		};
	}

	static FormattedCharSequence codepoint(int codePoint, Style style) {
		return sink -> sink.accept(0, style, codePoint);
	}

	static FormattedCharSequence composite(FormattedCharSequence first, FormattedCharSequence second) {
		return sink -> first.accept(sink) && second.accept(sink);
	}

	static FormattedCharSequence composite(FormattedCharSequence... parts) {
		return composite(List.of(parts));
	}

	static FormattedCharSequence composite(List<FormattedCharSequence> parts) {
		List<FormattedCharSequence> copy = List.copyOf(parts);
		return sink -> {
			for (FormattedCharSequence part : copy) {
				if (!part.accept(sink)) {
					return false;
				}
			}
			return true;
		};
	}

	/** Stand-in helper: the plain text of a sequence (what a recording renderer keeps). */
	static String toPlainString(FormattedCharSequence sequence) {
		StringBuilder sb = new StringBuilder();
		sequence.accept((index, style, codePoint) -> {
			sb.appendCodePoint(codePoint);
			return true;
		});
		return sb.toString();
	}
}
