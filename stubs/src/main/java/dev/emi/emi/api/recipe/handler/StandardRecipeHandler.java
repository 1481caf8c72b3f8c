// Stand-in for the recipe viewer's StandardRecipeHandler: only what this mod calls. Tells the
// viewer which slots of a menu hold the player's items, which form the crafting grid and which is
// the output, so a recipe can be checked and filled in.
package dev.emi.emi.api.recipe.handler;

import java.util.ArrayList;
import java.util.List;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.Nullable;

public interface StandardRecipeHandler<T extends AbstractContainerMenu> {
	/** Slots whose items may be used to fill the recipe. */
	List<Slot> getInputSources(T handler);

	/** The grid slots, one per recipe input position. */
	List<Slot> getCraftingSlots(T handler);

	@Nullable
	Slot getOutputSlot(T handler);

	boolean supportsRecipe(EmiRecipe recipe);

	/**
	 * True when the input sources hold enough items for every non-empty input, each source item
	 * counted once across all inputs.
	 */
	default boolean canCraft(EmiRecipe recipe, EmiCraftContext<T> context) {
		return planFill(recipe, getInputSources(context.getScreenHandler())) != null;
	}

	/**
	 * Moves the items of each non-empty input from the sources into the crafting slot at the same
	 * position. Nothing moves and false is returned when the sources fall short or there are fewer
	 * crafting slots than inputs.
	 */
	default boolean craft(EmiRecipe recipe, EmiCraftContext<T> context) {
		T handler = context.getScreenHandler();
		List<Slot> sources = getInputSources(handler);
		List<Slot> grid = getCraftingSlots(handler);
		List<EmiIngredient> inputs = recipe.getInputs();
		if (grid.size() < inputs.size()) {
			return false;
		}
		List<int[]> plan = planFill(recipe, sources);
		if (plan == null) {
			return false;
		}
		for (int i = 0; i < inputs.size(); i++) {
			int[] takes = plan.get(i);
			ItemStack placed = ItemStack.EMPTY;
			for (int s = 0; s < takes.length; s++) {
				if (takes[s] > 0) {
					ItemStack taken = sources.get(s).remove(takes[s]);
					if (placed.isEmpty()) {
						placed = taken;
					} else {
						placed.grow(taken.getCount());
					}
				}
			}
			if (!placed.isEmpty()) {
				grid.get(i).set(placed);
			}
		}
		return true;
	}

	/**
	 * For each input, how many items to take from each source slot; null when the sources fall
	 * short. An input takes from one kind of item only, the first alternative that is in stock.
	 */
	@Nullable
	private static List<int[]> planFill(EmiRecipe recipe, List<Slot> sources) {
		int[] left = new int[sources.size()];
		for (int s = 0; s < sources.size(); s++) {
			left[s] = sources.get(s).getItem().getCount();
		}
		List<int[]> plan = new ArrayList<>();
		for (EmiIngredient ingredient : recipe.getInputs()) {
			int[] takes = new int[sources.size()];
			plan.add(takes);
			if (ingredient.isEmpty()) {
				continue;
			}
			long need = Math.max(1, ingredient.getAmount());
			boolean filled = false;
			for (EmiStack alternative : ingredient.getEmiStacks()) {
				ItemStack wanted = alternative.getItemStack();
				if (wanted.isEmpty()) {
					continue;
				}
				long available = 0;
				for (int s = 0; s < sources.size(); s++) {
					if (left[s] > 0 && ItemStack.isSameItemSameComponents(sources.get(s).getItem(), wanted)) {
						available += left[s];
					}
				}
				if (available < need) {
					continue;
				}
				long remaining = need;
				for (int s = 0; s < sources.size() && remaining > 0; s++) {
					if (left[s] > 0 && ItemStack.isSameItemSameComponents(sources.get(s).getItem(), wanted)) {
						int take = (int) Math.min(left[s], remaining);
						takes[s] += take;
						left[s] -= take;
						remaining -= take;
					}
				}
				filled = true;
				break;
			}
			if (!filled) {
				return null;
			}
		}
		return plan;
	}
}
