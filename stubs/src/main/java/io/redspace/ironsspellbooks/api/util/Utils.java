// Stand-in for Iron's Spellbooks' Utils: only what this mod calls.
package io.redspace.ironsspellbooks.api.util;

import java.util.Locale;

public class Utils {
	/** Ticks as seconds with the given number of decimals, e.g. (600, 1) gives "30.0s". */
	public static String timeFromTicks(float ticks, int decimalPlaces) {
		return String.format(Locale.ROOT, "%." + Math.max(0, decimalPlaces) + "fs", ticks / 20f);
	}
}
