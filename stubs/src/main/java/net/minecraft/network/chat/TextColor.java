// Stand-in for Minecraft's TextColor: only what this mod calls.
package net.minecraft.network.chat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.Locale;

import net.minecraft.ChatFormatting;

/** An RGB text colour, maybe named after a legacy colour. */
public final class TextColor {
	public static final Codec<TextColor> CODEC = Codec.STRING.comapFlatMap(TextColor::parseColor, TextColor::serialize);

	private final int value;
	private final String name;

	private TextColor(int value, String name) {
		this.value = value & 0xFFFFFF;
		this.name = name;
	}

	private TextColor(int value) {
		this(value, null);
	}

	public static TextColor fromRgb(int color) {
		return new TextColor(color);
	}

	public static TextColor fromLegacyFormat(ChatFormatting formatting) {
		Integer color = formatting.getColor();
		return color == null ? null : new TextColor(color, formatting.getName());
	}

	public int getValue() {
		return value;
	}

	public String serialize() {
		return name != null ? name : formatValue();
	}

	public String formatValue() {
		return String.format(Locale.ROOT, "#%06X", value);
	}

	public static DataResult<TextColor> parseColor(String color) {
		if (color.startsWith("#")) {
			try {
				// Any hex value is accepted and masked to 24 bits by the constructor, so
				// "#1000000" gives black. Minecraft returns an out-of-range error for values
				// outside 0 to 0xFFFFFF.
				return DataResult.success(fromRgb(Integer.parseInt(color.substring(1), 16)));
			} catch (NumberFormatException e) {
				return DataResult.error(() -> "Invalid color value: " + color);
			}
		}
		ChatFormatting f = ChatFormatting.getByName(color);
		if (f == null || f.getColor() == null) {
			return DataResult.error(() -> "Invalid color name: " + color);
		}
		return DataResult.success(fromLegacyFormat(f));
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof TextColor other && value == other.value);
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(value);
	}

	@Override
	public String toString() {
		return serialize();
	}
}
