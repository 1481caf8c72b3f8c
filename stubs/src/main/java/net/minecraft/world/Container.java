// Stand-in for Minecraft's Container: only what this mod calls.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	boolean isEmpty();

	ItemStack getItem(int slot);

	ItemStack removeItem(int slot, int amount);

	ItemStack removeItemNoUpdate(int slot);

	void setItem(int slot, ItemStack stack);

	default int getMaxStackSize() {
		return 99;
	}

	default int getMaxStackSize(ItemStack stack) {
		return Math.min(this.getMaxStackSize(), stack.getMaxStackSize());
	}

	void setChanged();

	/**
	 * Defaults to true here, while the game's Container declares stillValid abstract, so each
	 * container must implement it.
	 */
	default boolean stillValid(Player player) {
		return true;
	}

	default boolean canPlaceItem(int slot, ItemStack stack) {
		return true;
	}

	default void startOpen(Player player) {
	}

	default void stopOpen(Player player) {
	}

	default int countItem(net.minecraft.world.item.Item item) {
		int count = 0;
		for (int i = 0; i < this.getContainerSize(); i++) {
			ItemStack stack = this.getItem(i);
			if (stack.getItem() == item) {
				count += stack.getCount();
			}
		}
		return count;
	}

	void clearContent();
}
