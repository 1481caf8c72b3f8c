// Stand-in for net.minecraft.client.color.item.ItemColor: only what this mod calls.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

/**
 * The ARGB tint of one tint layer of a stack's model.
 */
@FunctionalInterface
public interface ItemColor {
	int getColor(ItemStack stack, int tintIndex);
}
