// Stand-in for Silent Gear's GearItem: only what this mod calls.
package net.silentchaos512.gear.api.item;

import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.api.property.NumberProperty;
import net.silentchaos512.gear.client.util.GearColorUtils;
import net.silentchaos512.gear.setup.gear.PartTypes;

/**
 * An item built from parts. Its stats live on the stack (see GearData) and are computed from its
 * parts' materials.
 */
public interface GearItem extends ItemLike {
	GearType getGearType();

	/** The part types a complete item of this kind needs. */
	default Collection<PartType> getRequiredParts() {
		return List.of(PartTypes.MAIN.get());
	}

	/** True if the item works in the named equipment slot ("mainhand", "head", ...). */
	default boolean isValidSlot(String slot) {
		return "mainhand".equalsIgnoreCase(slot) || "offhand".equalsIgnoreCase(slot);
	}

	/** Scales how much a repair restores. */
	default float getRepairModifier(ItemStack stack) {
		return 1f;
	}

	/** The property used as this item's durability. */
	default Supplier<NumberProperty> getDurabilityStat() {
		return getGearType().durabilityStat();
	}

	/** Tints each model layer with the colour of the matching part. */
	default ItemColor getItemColors() {
		return (stack, tintIndex) -> switch (tintIndex) {
			case 0 -> GearColorUtils.getBlendedColorForPartInGear(stack, PartTypes.MAIN.get());
			case 1 -> GearColorUtils.getBlendedColorForPartInGear(stack, PartTypes.ROD.get());
			default -> 0xFFFFFFFF;
		};
	}
}
