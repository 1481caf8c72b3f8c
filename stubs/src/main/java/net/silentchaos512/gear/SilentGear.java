// Stand-in for Silent Gear's main class: only what this mod calls.
package net.silentchaos512.gear;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public final class SilentGear {
	public static final String MOD_ID = "silentgear";

	/** Shared random numbers for gear generation and trait rolls. */
	public static final Random RANDOM = new Random();
	public static final RandomSource RANDOM_SOURCE = RandomSource.create();

	private SilentGear() {
	}

	/** An id in the silentgear namespace. */
	public static ResourceLocation getId(String path) {
		return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
	}
}
