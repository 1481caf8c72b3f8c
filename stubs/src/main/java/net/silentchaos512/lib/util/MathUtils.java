// Stand-in for Silent Lib's MathUtils: only what this mod calls.
package net.silentchaos512.lib.util;

public final class MathUtils {
	/** Tolerance of {@link #floatsEqual(float, float)}. */
	public static final float FLOAT_EPSILON = 1e-6f;

	private MathUtils() {
	}

	/** True if the two values differ by less than a small tolerance. */
	public static boolean floatsEqual(float a, float b) {
		return Math.abs(a - b) < FLOAT_EPSILON;
	}
}
