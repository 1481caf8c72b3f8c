// Stand-in for Lodestone's RandomHelper: only what this mod calls.
package team.lodestar.lodestone.helpers;

import net.minecraft.util.RandomSource;

public class RandomHelper {
	/** A random value from min (inclusive) to max (exclusive). */
	public static float randomBetween(RandomSource random, float min, float max) {
		return min + random.nextFloat() * (max - min);
	}
}
