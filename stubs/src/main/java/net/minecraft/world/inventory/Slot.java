// Stand-in for Minecraft's Slot: one position of a container shown in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container container;
	public int index;
	public final int x;
	public final int y;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public void onTake(Player player, ItemStack stack) {
		this.setChanged();
	}

	public boolean mayPlace(ItemStack stack) {
		return true;
	}

	public boolean mayPickup(Player player) {
		return true;
	}

	public ItemStack getItem() {
		return this.container.getItem(this.slot);
	}

	public boolean hasItem() {
		return !this.getItem().isEmpty();
	}

	public void setByPlayer(ItemStack stack) {
		this.set(stack);
	}

	public void set(ItemStack stack) {
		this.container.setItem(this.slot, stack);
		this.setChanged();
	}

	public void setChanged() {
		this.container.setChanged();
	}

	public int getMaxStackSize() {
		return this.container.getMaxStackSize();
	}

	public int getMaxStackSize(ItemStack stack) {
		return Math.min(this.getMaxStackSize(), stack.getMaxStackSize());
	}

	public ItemStack remove(int amount) {
		return this.container.removeItem(this.slot, amount);
	}

	public int getContainerSlot() {
		return this.slot;
	}

	public boolean isActive() {
		return true;
	}

	/** Puts as much of the stack as fits into the slot; returns what is left. */
	public ItemStack safeInsert(ItemStack stack) {
		return this.safeInsert(stack, stack.getCount());
	}

	public ItemStack safeInsert(ItemStack stack, int increment) {
		if (stack.isEmpty() || !this.mayPlace(stack)) {
			return stack;
		}
		ItemStack current = this.getItem();
		int amount = Math.min(Math.min(increment, stack.getCount()), this.getMaxStackSize(stack) - current.getCount());
		if (amount <= 0) {
			return stack;
		}
		if (current.isEmpty()) {
			this.setByPlayer(stack.split(amount));
		} else if (ItemStack.isSameItemSameComponents(current, stack)) {
			stack.shrink(amount);
			current.grow(amount);
			this.setByPlayer(current);
		}
		return stack;
	}
}
