// Stand-in for Silent Gear's ModKitItem: only what this mod calls.
package net.silentchaos512.gear.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.setup.SgDataComponents;
import net.silentchaos512.gear.setup.gear.PartTypes;

/**
 * The mod kit removes parts of one type from gear. The type it is set to is stored on the stack;
 * a new kit is set to main parts.
 */
public class ModKitItem extends Item {
	public ModKitItem(Item.Properties properties) {
		super(properties);
	}

	public static PartType getSelectedType(ItemStack stack) {
		return stack.getOrDefault(SgDataComponents.PART_TYPE, PartTypes.MAIN.get());
	}

	public static void setSelectedType(ItemStack stack, PartType type) {
		stack.set(SgDataComponents.PART_TYPE, type);
	}
}
