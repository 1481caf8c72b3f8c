// Stand-in for Silent Gear's ColorHandlers: only what this mod calls.
package net.silentchaos512.gear.client;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.client.util.GearColorUtils;
import net.silentchaos512.gear.setup.gear.PartTypes;

/**
 * Item colour functions of gear models.
 */
public final class ColorHandlers {
	private ColorHandlers() {
	}

	/** Shield-style models: layer 0 takes the main part's colour, the rest stay white. */
	public static int getShieldColor(ItemStack stack, int tintIndex) {
		return tintIndex == 0 ? GearColorUtils.getBlendedColorForPartInGear(stack, PartTypes.MAIN.get()) : GearColorUtils.WHITE;
	}
}
