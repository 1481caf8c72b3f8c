// Stand-in for Minecraft's Style: only what this mod calls.
package net.minecraft.network.chat;

import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.resources.ResourceLocation;

/** How text looks: colour, bold, italic, underlined, strikethrough, obfuscated, font. Immutable. */
public final class Style {
	public static final Style EMPTY = new Style(null, null, null, null, null, null, null, null);
	public static final ResourceLocation DEFAULT_FONT = ResourceLocation.withDefaultNamespace("default");

	private final TextColor color;
	private final Boolean bold;
	private final Boolean italic;
	private final Boolean underlined;
	private final Boolean strikethrough;
	private final Boolean obfuscated;
	private final String insertion;
	private final ResourceLocation font;

	private Style(TextColor color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated, String insertion, ResourceLocation font) {
		this.color = color;
		this.bold = bold;
		this.italic = italic;
		this.underlined = underlined;
		this.strikethrough = strikethrough;
		this.obfuscated = obfuscated;
		this.insertion = insertion;
		this.font = font;
	}

	public TextColor getColor() {
		return color;
	}

	public boolean isBold() {
		return bold == Boolean.TRUE;
	}

	public boolean isItalic() {
		return italic == Boolean.TRUE;
	}

	public boolean isUnderlined() {
		return underlined == Boolean.TRUE;
	}

	public boolean isStrikethrough() {
		return strikethrough == Boolean.TRUE;
	}

	public boolean isObfuscated() {
		return obfuscated == Boolean.TRUE;
	}

	public boolean isEmpty() {
		return this.equals(EMPTY);
	}

	public String getInsertion() {
		return insertion;
	}

	public ResourceLocation getFont() {
		return font != null ? font : DEFAULT_FONT;
	}

	public Style withColor(TextColor color) {
		return new Style(color, bold, italic, underlined, strikethrough, obfuscated, insertion, font);
	}

	public Style withColor(ChatFormatting formatting) {
		return withColor(formatting == null ? null : TextColor.fromLegacyFormat(formatting));
	}

	public Style withColor(int rgb) {
		return withColor(TextColor.fromRgb(rgb));
	}

	public Style withBold(Boolean bold) {
		return new Style(color, bold, italic, underlined, strikethrough, obfuscated, insertion, font);
	}

	public Style withItalic(Boolean italic) {
		return new Style(color, bold, italic, underlined, strikethrough, obfuscated, insertion, font);
	}

	public Style withUnderlined(Boolean underlined) {
		return new Style(color, bold, italic, underlined, strikethrough, obfuscated, insertion, font);
	}

	public Style withStrikethrough(Boolean strikethrough) {
		return new Style(color, bold, italic, underlined, strikethrough, obfuscated, insertion, font);
	}

	public Style withObfuscated(Boolean obfuscated) {
		return new Style(color, bold, italic, underlined, strikethrough, obfuscated, insertion, font);
	}

	public Style withInsertion(String insertion) {
		return new Style(color, bold, italic, underlined, strikethrough, obfuscated, insertion, font);
	}

	public Style withFont(ResourceLocation font) {
		return new Style(color, bold, italic, underlined, strikethrough, obfuscated, insertion, font);
	}

	/** Adds a format, or sets the colour; RESET clears everything. */
	public Style applyFormat(ChatFormatting formatting) {
		return switch (formatting) {
			case OBFUSCATED -> withObfuscated(true);
			case BOLD -> withBold(true);
			case STRIKETHROUGH -> withStrikethrough(true);
			case UNDERLINE -> withUnderlined(true);
			case ITALIC -> withItalic(true);
			case RESET -> EMPTY;
			default -> withColor(formatting);
		};
	}

	public Style applyLegacyFormat(ChatFormatting formatting) {
		return formatting.isColor() ? EMPTY.withColor(formatting) : applyFormat(formatting);
	}

	public Style applyFormats(ChatFormatting... formats) {
		Style style = this;
		for (ChatFormatting f : formats) {
			style = style.applyFormat(f);
		}
		return style;
	}

	/** This style with what it leaves unset taken from the parent. */
	public Style applyTo(Style parent) {
		if (this == EMPTY) {
			return parent;
		}
		if (parent == EMPTY) {
			return this;
		}
		return new Style(color != null ? color : parent.color,
				bold != null ? bold : parent.bold,
				italic != null ? italic : parent.italic,
				underlined != null ? underlined : parent.underlined,
				strikethrough != null ? strikethrough : parent.strikethrough,
				obfuscated != null ? obfuscated : parent.obfuscated,
				insertion != null ? insertion : parent.insertion,
				font != null ? font : parent.font);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof Style s && Objects.equals(color, s.color) && Objects.equals(bold, s.bold)
				&& Objects.equals(italic, s.italic) && Objects.equals(underlined, s.underlined)
				&& Objects.equals(strikethrough, s.strikethrough) && Objects.equals(obfuscated, s.obfuscated)
				&& Objects.equals(insertion, s.insertion) && Objects.equals(font, s.font));
	}

	@Override
	public int hashCode() {
		return Objects.hash(color, bold, italic, underlined, strikethrough, obfuscated, insertion, font);
	}

	@Override
	public String toString() {
		// Insertion and font are left out of this text, while Minecraft's Style.toString also
		// prints them.
		return "Style{color=" + color + ", bold=" + bold + ", italic=" + italic + ", underlined=" + underlined
				+ ", strikethrough=" + strikethrough + ", obfuscated=" + obfuscated + "}";
	}
}
