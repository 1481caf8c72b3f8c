// Stand-in for Minecraft's Mth: only what this mod calls.
package net.minecraft.util;

/** Math helpers. */
public final class Mth {
	public static final float PI = (float) Math.PI;
	public static final float HALF_PI = (float) (Math.PI / 2);
	public static final float TWO_PI = (float) (Math.PI * 2);
	public static final float DEG_TO_RAD = (float) (Math.PI / 180.0);
	public static final float RAD_TO_DEG = (float) (180.0 / Math.PI);
	public static final float EPSILON = 1.0E-5F;
	public static final float SQRT_OF_TWO = (float) Math.sqrt(2.0);

	private Mth() {
	}

	/**
	 * Exact Math.sin in this stub; Minecraft reads the sine from a precomputed lookup table, so
	 * its results can differ slightly.
	 */
	public static float sin(float value) {
		return (float) Math.sin(value);
	}

	/**
	 * Exact Math.cos here, while Minecraft takes cosine from the same sine lookup table, so small
	 * differences from it are expected.
	 */
	public static float cos(float value) {
		return (float) Math.cos(value);
	}

	public static float sqrt(float value) {
		return (float) Math.sqrt(value);
	}

	public static int floor(float value) {
		return (int) Math.floor(value);
	}

	public static int floor(double value) {
		return (int) Math.floor(value);
	}

	public static long lfloor(double value) {
		return (long) Math.floor(value);
	}

	public static int ceil(float value) {
		return (int) Math.ceil(value);
	}

	public static int ceil(double value) {
		return (int) Math.ceil(value);
	}

	public static float abs(float value) {
		return Math.abs(value);
	}

	public static int abs(int value) {
		return Math.abs(value);
	}

	public static int clamp(int value, int min, int max) {
		return Math.min(Math.max(value, min), max);
	}

	public static long clamp(long value, long min, long max) {
		return Math.min(Math.max(value, min), max);
	}

	public static float clamp(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double clamp(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double clampedLerp(double start, double end, double delta) {
		if (delta < 0.0) {
			return start;
		}
		return delta > 1.0 ? end : lerp(delta, start, end);
	}

	public static float clampedLerp(float start, float end, float delta) {
		if (delta < 0.0F) {
			return start;
		}
		return delta > 1.0F ? end : lerp(delta, start, end);
	}

	public static float lerp(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static double lerp(double delta, double start, double end) {
		return start + delta * (end - start);
	}

	public static int lerpInt(float delta, int start, int end) {
		return start + floor(delta * (float) (end - start));
	}

	public static double inverseLerp(double value, double start, double end) {
		return (value - start) / (end - start);
	}

	public static float inverseLerp(float value, float start, float end) {
		return (value - start) / (end - start);
	}

	public static double map(double value, double fromStart, double fromEnd, double toStart, double toEnd) {
		return lerp(inverseLerp(value, fromStart, fromEnd), toStart, toEnd);
	}

	public static float map(float value, float fromStart, float fromEnd, float toStart, float toEnd) {
		return lerp(inverseLerp(value, fromStart, fromEnd), toStart, toEnd);
	}

	/** Wraps an angle to [-180, 180). */
	public static float wrapDegrees(float degrees) {
		float f = degrees % 360.0F;
		if (f >= 180.0F) {
			f -= 360.0F;
		}
		if (f < -180.0F) {
			f += 360.0F;
		}
		return f;
	}

	public static double wrapDegrees(double degrees) {
		double d = degrees % 360.0;
		if (d >= 180.0) {
			d -= 360.0;
		}
		if (d < -180.0) {
			d += 360.0;
		}
		return d;
	}

	public static int wrapDegrees(int degrees) {
		int i = degrees % 360;
		if (i >= 180) {
			i -= 360;
		}
		if (i < -180) {
			i += 360;
		}
		return i;
	}

	public static float degreesDifference(float from, float to) {
		return wrapDegrees(to - from);
	}

	public static float degreesDifferenceAbs(float from, float to) {
		return abs(degreesDifference(from, to));
	}

	/** Interpolates between two angles the short way round. */
	public static float rotLerp(float delta, float start, float end) {
		return start + delta * wrapDegrees(end - start);
	}

	public static double rotLerp(double delta, double start, double end) {
		return start + delta * wrapDegrees(end - start);
	}

	public static float rotlerp(float from, float to, float maxDelta) {
		float f = wrapDegrees(to - from);
		if (f > maxDelta) {
			f = maxDelta;
		}
		if (f < -maxDelta) {
			f = -maxDelta;
		}
		return from + f;
	}

	public static float approach(float value, float limit, float step) {
		step = abs(step);
		return value < limit ? clamp(value + step, value, limit) : clamp(value - step, limit, value);
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	public static float nextFloat(RandomSource random, float min, float max) {
		return min >= max ? min : random.nextFloat() * (max - min) + min;
	}

	public static double nextDouble(RandomSource random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}

	public static boolean equal(float a, float b) {
		return Math.abs(b - a) < EPSILON;
	}

	public static boolean equal(double a, double b) {
		return Math.abs(b - a) < EPSILON;
	}

	public static int positiveModulo(int value, int divisor) {
		return Math.floorMod(value, divisor);
	}

	public static float positiveModulo(float value, float divisor) {
		return (value % divisor + divisor) % divisor;
	}

	public static double positiveModulo(double value, double divisor) {
		return (value % divisor + divisor) % divisor;
	}

	public static int square(int value) {
		return value * value;
	}

	public static float square(float value) {
		return value * value;
	}

	public static double square(double value) {
		return value * value;
	}

	public static long square(long value) {
		return value * value;
	}

	public static double length(double x, double y) {
		return Math.sqrt(x * x + y * y);
	}

	public static double length(double x, double y, double z) {
		return Math.sqrt(x * x + y * y + z * z);
	}

	public static double lengthSquared(double x, double y) {
		return x * x + y * y;
	}

	public static double lengthSquared(double x, double y, double z) {
		return x * x + y * y + z * z;
	}

	public static int sign(double value) {
		return value == 0.0 ? 0 : (value > 0.0 ? 1 : -1);
	}

	public static double frac(double value) {
		return value - Math.floor(value);
	}

	public static float frac(float value) {
		return value - (float) Math.floor(value);
	}

	/**
	 * Plain Math.atan2 in this stub; Minecraft's version is a table-based approximation, so
	 * results are close but not identical.
	 */
	public static double atan2(double y, double x) {
		return Math.atan2(y, x);
	}

	public static float invSqrt(float value) {
		return (float) (1.0 / Math.sqrt(value));
	}

	public static double invSqrt(double value) {
		return 1.0 / Math.sqrt(value);
	}

	public static int ceillog2(int value) {
		return value <= 1 ? 0 : 32 - Integer.numberOfLeadingZeros(value - 1);
	}

	/**
	 * For zero or negative input this stub gives 1, while Minecraft's bit-smearing version gives
	 * 0; for 1 and above both agree, e.g. 5 gives 8.
	 */
	public static int smallestEncompassingPowerOfTwo(int value) {
		return value <= 1 ? 1 : Integer.highestOneBit(value - 1) << 1;
	}

	public static boolean isPowerOfTwo(int value) {
		return value != 0 && (value & value - 1) == 0;
	}

	public static int color(float r, float g, float b) {
		return color(floor(r * 255.0F), floor(g * 255.0F), floor(b * 255.0F));
	}

	public static int color(int r, int g, int b) {
		return (r << 8) + g << 8 | b;
	}

	public static int hsvToRgb(float hue, float saturation, float value) {
		int i = (int) (hue * 6.0F) % 6;
		float f = hue * 6.0F - (float) i;
		float p = value * (1.0F - saturation);
		float q = value * (1.0F - f * saturation);
		float t = value * (1.0F - (1.0F - f) * saturation);
		float r;
		float g;
		float b;
		switch (i) {
			case 0 -> { r = value; g = t; b = p; }
			case 1 -> { r = q; g = value; b = p; }
			case 2 -> { r = p; g = value; b = t; }
			case 3 -> { r = p; g = q; b = value; }
			case 4 -> { r = t; g = p; b = value; }
			// This default arm takes sector 5 and also any negative sector from a negative hue
			// (e.g. -0.1 gives sector 0 via truncation, but -0.2 gives -1), where Minecraft's
			// switch throws instead.
			default -> { r = value; g = p; b = q; }
		}
		return clamp((int) (r * 255.0F), 0, 255) << 16 | clamp((int) (g * 255.0F), 0, 255) << 8 | clamp((int) (b * 255.0F), 0, 255);
	}
}
