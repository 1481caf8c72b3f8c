// Stand-in for Silent Gems' main class: only what this mod calls.
package net.silentchaos512.gems;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;

public final class SilentGems {
	public static final String MOD_ID = "silentgems";
	/** Shared random numbers (trait activation rolls, ...). */
	public static final Random RANDOM = new Random();

	private SilentGems() {
	}

	public static ResourceLocation getId(String path) {
		return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
	}
}
