// Stand-in for Silent Gear's GearBlueprintItem: only what this mod calls.
package net.silentchaos512.gear.item.blueprint;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.silentchaos512.gear.api.item.GearType;

/**
 * The blueprint (or template) for crafting the main part of one gear type.
 */
public class GearBlueprintItem extends Item {
	private final Supplier<GearType> gearType;
	private final BlueprintType blueprintType;

	public GearBlueprintItem(Supplier<GearType> gearType, BlueprintType blueprintType, Item.Properties properties) {
		super(properties);
		this.gearType = gearType;
		this.blueprintType = blueprintType;
	}

	public GearType getGearType() {
		return gearType.get();
	}

	public BlueprintType getBlueprintType() {
		return blueprintType;
	}

	/** Templates are used up when crafting; blueprints are kept. */
	public boolean isSingleUse() {
		return blueprintType.isSingleUse();
	}
}
