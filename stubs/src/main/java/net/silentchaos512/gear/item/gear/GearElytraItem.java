// Stand-in for Silent Gear's GearElytraItem: only what this mod calls.
package net.silentchaos512.gear.item.gear;

import java.util.function.Supplier;

import net.silentchaos512.gear.api.item.GearType;

/**
 * Gear elytra, worn on the chest (or as a curio) to glide.
 */
public class GearElytraItem extends AbstractGearItem {
	public GearElytraItem(Supplier<GearType> gearType) {
		super(gearType);
	}

	@Override
	public boolean isValidSlot(String slot) {
		return "chest".equalsIgnoreCase(slot) || "back".equalsIgnoreCase(slot);
	}
}
