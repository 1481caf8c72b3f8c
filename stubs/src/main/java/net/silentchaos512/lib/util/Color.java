// Stand-in for Silent Lib's Color: only what this mod calls.
package net.silentchaos512.lib.util;

/**
 * An ARGB colour. The named constants are the usual web colours, fully opaque.
 */
public final class Color {
	public static final Color WHITE = new Color(0xFFFFFF);
	public static final Color BLACK = new Color(0x000000);
	public static final Color GOLD = new Color(0xFFD700);

	private final int color;

	/** An opaque colour from an RGB value. */
	public Color(int rgb) {
		this(rgb, false);
	}

	/** A colour from an RGB value, or an ARGB value when hasAlpha is set. */
	public Color(int color, boolean hasAlpha) {
		this.color = hasAlpha ? color : (0xFF000000 | (color & 0xFFFFFF));
	}

	/** The ARGB value. */
	public int getColor() {
		return color;
	}

	/** The RGB value without alpha. */
	public int getRgb() {
		return color & 0xFFFFFF;
	}

	public int getAlpha() {
		return (color >>> 24) & 0xFF;
	}

	public int getRed() {
		return (color >> 16) & 0xFF;
	}

	public int getGreen() {
		return (color >> 8) & 0xFF;
	}

	public int getBlue() {
		return color & 0xFF;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Color other && other.color == color;
	}

	@Override
	public int hashCode() {
		return color;
	}

	@Override
	public String toString() {
		return String.format("#%08X", color);
	}
}
