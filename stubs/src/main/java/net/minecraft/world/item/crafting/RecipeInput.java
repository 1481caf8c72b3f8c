// Stand-in for Minecraft's RecipeInput: only what this mod (and the other stand-ins) call.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public interface RecipeInput {
	ItemStack getItem(int index);

	int size();

	default boolean isEmpty() {
		for (int i = 0; i < this.size(); i++) {
			if (!this.getItem(i).isEmpty()) {
				return false;
			}
		}
		return true;
	}
}
