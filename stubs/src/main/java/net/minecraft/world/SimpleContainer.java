// Stand-in for Minecraft's SimpleContainer: a plain list of stacks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final int size;
	private final List<ItemStack> items;

	public SimpleContainer(int size) {
		this.size = size;
		this.items = new ArrayList<>(size);
		for (int i = 0; i < size; i++) {
			this.items.add(ItemStack.EMPTY);
		}
	}

	public SimpleContainer(ItemStack... stacks) {
		this(stacks.length);
		for (int i = 0; i < stacks.length; i++) {
			this.items.set(i, stacks[i]);
		}
	}

	@Override
	public int getContainerSize() {
		return this.size;
	}

	@Override
	public boolean isEmpty() {
		for (ItemStack stack : this.items) {
			if (!stack.isEmpty()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack getItem(int slot) {
		return slot >= 0 && slot < this.size ? this.items.get(slot) : ItemStack.EMPTY;
	}

	public List<ItemStack> getItems() {
		return this.items;
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		ItemStack stack = this.getItem(slot);
		if (stack.isEmpty() || amount <= 0) {
			return ItemStack.EMPTY;
		}
		ItemStack taken = stack.split(amount);
		if (stack.isEmpty()) {
			this.items.set(slot, ItemStack.EMPTY);
		}
		this.setChanged();
		return taken;
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack stack = this.getItem(slot);
		if (slot >= 0 && slot < this.size) {
			this.items.set(slot, ItemStack.EMPTY);
		}
		return stack;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		this.items.set(slot, stack);
		this.setChanged();
	}

	/**
	 * Walks slots in index order, so an earlier empty slot takes the items before a later matching
	 * stack does; the game's addItem tops up matching stacks first.
	 */
	public ItemStack addItem(ItemStack stack) {
		ItemStack remaining = stack.copy();
		for (int i = 0; i < this.size && !remaining.isEmpty(); i++) {
			ItemStack existing = this.items.get(i);
			if (existing.isEmpty()) {
				this.items.set(i, remaining.copy());
				remaining.setCount(0);
			} else if (ItemStack.isSameItemSameComponents(existing, remaining)) {
				int move = Math.min(remaining.getCount(), this.getMaxStackSize(existing) - existing.getCount());
				if (move > 0) {
					existing.grow(move);
					remaining.shrink(move);
				}
			}
		}
		this.setChanged();
		return remaining.isEmpty() ? ItemStack.EMPTY : remaining;
	}

	/**
	 * Empty here; the game's SimpleContainer notifies its listeners on each change.
	 */
	@Override
	public void setChanged() {
	}

	@Override
	public void clearContent() {
		for (int i = 0; i < this.size; i++) {
			this.items.set(i, ItemStack.EMPTY);
		}
		this.setChanged();
	}
}
