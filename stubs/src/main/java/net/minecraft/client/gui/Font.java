// Stand-in for net.minecraft.client.gui.Font: only what this mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Matrix4f;

/**
 * Measures text with the default font's advances (6 pixels for most characters, less for narrow
 * ones, 9 for CJK), skipping "§x" formatting codes. Drawing records the text instead of making
 * glyph quads.
 */
public class Font {
	public final int lineHeight = 9;
	private final List<DrawnText> drawn = new ArrayList<>();

	public Font() {
	}

	public static int advance(int codePoint) {
		return switch (codePoint) {
			case '!', '\'', ',', '.', ':', ';', 'i', '|' -> 2;
			case '`', 'l' -> 3;
			case ' ', '(', ')', '*', 'I', '[', ']', 't', '{', '}', '"' -> 4;
			case '<', '>', 'f', 'k' -> 5;
			default -> codePoint >= 0x2E80 ? 9 : 6;
		};
	}

	/**
	 * Drops "§x" formatting codes, as the game does when it measures or draws a string.
	 */
	public static String stripFormatting(String text) {
		StringBuilder builder = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '§') {
				i++;
			} else {
				builder.append(c);
			}
		}
		return builder.toString();
	}

	public int width(String text) {
		if (text == null) {
			return 0;
		}
		return stripFormatting(text).codePoints().map(Font::advance).sum();
	}

	public int width(Component text) {
		return this.width(text.getString());
	}

	public int width(FormattedCharSequence text) {
		return this.width(plainText(text));
	}

	/**
	 * The longest start of the text no wider than maxWidth.
	 */
	public String plainSubstrByWidth(String text, int maxWidth) {
		int width = 0;
		int end = 0;
		while (end < text.length()) {
			int codePoint = text.codePointAt(end);
			width += advance(codePoint);
			if (width > maxWidth) {
				break;
			}
			end += Character.charCount(codePoint);
		}
		return text.substring(0, end);
	}

	/**
	 * The longest start of the text no wider than maxWidth, or with tail the longest end.
	 */
	public String plainSubstrByWidth(String text, int maxWidth, boolean tail) {
		if (!tail) {
			return this.plainSubstrByWidth(text, maxWidth);
		}
		String reversed = new StringBuilder(text).reverse().toString();
		return new StringBuilder(this.plainSubstrByWidth(reversed, maxWidth)).reverse().toString();
	}

	/**
	 * Breaks the text into lines no wider than maxWidth, at spaces where possible.
	 */
	public List<String> splitLines(String text, int maxWidth) {
		List<String> lines = new ArrayList<>();
		for (String paragraph : text.split("\n", -1)) {
			String rest = paragraph;
			while (this.width(rest) > maxWidth) {
				String head = this.plainSubstrByWidth(rest, maxWidth);
				int space = head.lastIndexOf(' ');
				if (space > 0) {
					head = head.substring(0, space);
				} else if (head.isEmpty()) {
					head = rest.substring(0, Character.charCount(rest.codePointAt(0)));
				}
				lines.add(head);
				rest = rest.substring(head.length()).stripLeading();
			}
			lines.add(rest);
		}
		return lines;
	}

	public int drawInBatch(String text, float x, float y, int color, boolean dropShadow, Matrix4f pose, MultiBufferSource bufferSource, DisplayMode displayMode, int backgroundColor, int packedLight) {
		String plain = stripFormatting(text);
		this.drawn.add(new DrawnText(plain, x, y, adjustColor(color), dropShadow, new Matrix4f(pose), displayMode, packedLight));
		return (int) x + this.width(plain) + (dropShadow ? 1 : 0);
	}

	public int drawInBatch(Component text, float x, float y, int color, boolean dropShadow, Matrix4f pose, MultiBufferSource bufferSource, DisplayMode displayMode, int backgroundColor, int packedLight) {
		return this.drawInBatch(text.getString(), x, y, color, dropShadow, pose, bufferSource, displayMode, backgroundColor, packedLight);
	}

	public int drawInBatch(FormattedCharSequence text, float x, float y, int color, boolean dropShadow, Matrix4f pose, MultiBufferSource bufferSource, DisplayMode displayMode, int backgroundColor, int packedLight) {
		return this.drawInBatch(plainText(text), x, y, color, dropShadow, pose, bufferSource, displayMode, backgroundColor, packedLight);
	}

	/**
	 * A colour with no alpha bits set is drawn opaque, as in the game.
	 */
	private static int adjustColor(int color) {
		return (color & 0xFC000000) == 0 ? color | 0xFF000000 : color;
	}

	public boolean isBidirectional() {
		return false;
	}

	/**
	 * Text drawn through this font so far, oldest first.
	 */
	public List<DrawnText> drawn() {
		return Collections.unmodifiableList(this.drawn);
	}

	public void clearDrawn() {
		this.drawn.clear();
	}

	/**
	 * The characters of an ordered sequence, without styles.
	 */
	public static String plainText(FormattedCharSequence text) {
		return FormattedCharSequence.toPlainString(text);
	}

	public enum DisplayMode {
		NORMAL,
		SEE_THROUGH,
		POLYGON_OFFSET
	}

	/**
	 * One drawn string: position, ARGB colour, shadow flag and the pose it was drawn in.
	 */
	public record DrawnText(String text, float x, float y, int color, boolean shadow, Matrix4f pose, DisplayMode displayMode, int packedLight) {
	}
}
