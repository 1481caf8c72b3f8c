// Stand-in for Silent Gear's MainPartItem: only what this mod calls.
package net.silentchaos512.gear.item;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.setup.gear.PartTypes;

/**
 * The main part item of one gear type (a sword blade, a pickaxe head, ...).
 */
public class MainPartItem extends CompoundPartItem {
	private final Supplier<GearType> gearType;

	public MainPartItem(Supplier<GearType> gearType, Item.Properties properties) {
		super(PartTypes.MAIN, properties);
		this.gearType = gearType;
	}

	public GearType getGearType() {
		return gearType.get();
	}

	/** A main part makes parts only for its own gear type. */
	@Override
	public boolean canMakePartFor(GearType gearType) {
		return getGearType() == gearType;
	}
}
