// Stand-in for the recipe viewer's EmiIngredient: only what this mod calls. One recipe input: the
// stacks that may fill it (alternatives) and how many are needed.
package dev.emi.emi.api.stack;

import java.util.List;

public interface EmiIngredient {
	/** The alternatives, any one of which satisfies the input. */
	List<EmiStack> getEmiStacks();

	long getAmount();

	default boolean isEmpty() {
		for (EmiStack stack : getEmiStacks()) {
			if (!stack.isEmpty()) {
				return false;
			}
		}
		return true;
	}

	/** An input satisfied by any of the given stacks, amount needed each. */
	static EmiIngredient of(List<? extends EmiStack> stacks, long amount) {
		List<EmiStack> copy = List.copyOf(stacks);
		return new EmiIngredient() {
			@Override
			public List<EmiStack> getEmiStacks() {
				return copy;
			}

			@Override
			public long getAmount() {
				return amount;
			}
		};
	}
}
