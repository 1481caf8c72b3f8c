// Stand-in for what Malum's pouch contents components share: items held up to a storage size.
package com.sammy.malum.common.data.component.pouch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * The items in a pouch. Each item weighs its kind's weight modifier, and the pouch takes items
 * while their total weight stays within its storage size.
 */
public abstract class PouchContentsComponent {
	private final List<ItemStack> items = new ArrayList<>();

	public abstract int getStorageSize();

	/** The weight of one item of the stack's kind. */
	protected abstract int weightOf(ItemStack stack);

	public List<ItemStack> items() {
		return Collections.unmodifiableList(items);
	}

	public int getWeight() {
		int weight = 0;
		for (ItemStack stack : items) {
			weight += stack.getCount() * weightOf(stack);
		}
		return weight;
	}

	/** Moves as many items of the stack as fit into the pouch (the stack shrinks by that) and returns how many. */
	public int insert(ItemStack stack) {
		if (stack.isEmpty()) {
			return 0;
		}
		int each = Math.max(1, weightOf(stack));
		int fit = Math.min(stack.getCount(), (getStorageSize() - getWeight()) / each);
		if (fit <= 0) {
			return 0;
		}
		ItemStack moved = stack.split(fit);
		for (ItemStack held : items) {
			if (ItemStack.isSameItemSameComponents(held, moved)) {
				held.grow(moved.getCount());
				return fit;
			}
		}
		items.add(moved);
		return fit;
	}

	/** Takes out the stack put in last, or EMPTY. */
	public ItemStack removeLast() {
		return items.isEmpty() ? ItemStack.EMPTY : items.remove(items.size() - 1);
	}
}
