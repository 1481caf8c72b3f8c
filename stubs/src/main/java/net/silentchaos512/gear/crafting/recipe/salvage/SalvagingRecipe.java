// Stand-in for Silent Gear's SalvagingRecipe: only what this mod calls.
package net.silentchaos512.gear.crafting.recipe.salvage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Salvaging an item that matches the ingredient gives back the results.
 */
public class SalvagingRecipe {
	private final Ingredient ingredient;
	private final List<ItemStack> results;

	public SalvagingRecipe(Ingredient ingredient, List<ItemStack> results) {
		this.ingredient = ingredient;
		this.results = List.copyOf(results);
	}

	public Ingredient getIngredient() {
		return ingredient;
	}

	public boolean matches(ItemStack input) {
		return ingredient.test(input);
	}

	/** Copies of the results salvaging the input gives (before losses). */
	public List<ItemStack> getPossibleResults(ItemStack input) {
		List<ItemStack> copies = new ArrayList<>();
		for (ItemStack result : results) {
			copies.add(result.copy());
		}
		return copies;
	}

	/** The results, as shown in recipe viewers. */
	public List<ItemStack> getPossibleResultsForDisplay() {
		return results;
	}
}
