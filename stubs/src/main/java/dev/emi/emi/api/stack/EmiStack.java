// Stand-in for the recipe viewer's EmiStack: only what this mod calls. A single kind of item
// (with an amount); it is an ingredient of one alternative.
package dev.emi.emi.api.stack;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public class EmiStack implements EmiIngredient {
	public static final EmiStack EMPTY = new EmiStack(ItemStack.EMPTY, 0);

	private final ItemStack stack;
	private final long amount;

	protected EmiStack(ItemStack stack, long amount) {
		this.stack = stack;
		this.amount = amount;
	}

	public static EmiStack of(ItemStack stack) {
		return stack.isEmpty() ? EMPTY : new EmiStack(stack.copy(), stack.getCount());
	}

	public static EmiStack of(ItemStack stack, long amount) {
		return stack.isEmpty() ? EMPTY : new EmiStack(stack.copyWithCount(1), amount);
	}

	/** A copy of the item stack this stands for, with its amount as count. */
	public ItemStack getItemStack() {
		if (stack.isEmpty()) {
			return ItemStack.EMPTY;
		}
		return stack.copyWithCount((int) Math.min(Integer.MAX_VALUE, amount));
	}

	@Override
	public List<EmiStack> getEmiStacks() {
		return List.of(this);
	}

	@Override
	public long getAmount() {
		return amount;
	}

	@Override
	public boolean isEmpty() {
		return stack.isEmpty() || amount <= 0;
	}
}
