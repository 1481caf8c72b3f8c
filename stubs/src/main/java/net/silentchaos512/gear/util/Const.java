// Stand-in for Silent Gear's Const: only what this mod calls.
package net.silentchaos512.gear.util;

import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.SilentGear;

public final class Const {
	private Const() {
	}

	/** Ids of traits Silent Gear's own code checks for. */
	public static final class Traits {
		/** Gear with this trait takes no durability damage. */
		public static final ResourceLocation INDESTRUCTIBLE = SilentGear.getId("indestructible");
		/** Gear with this trait is destroyed for good when it breaks. */
		public static final ResourceLocation RED_CARD = SilentGear.getId("red_card");

		private Traits() {
		}
	}
}
