// Stand-in for Minecraft's ShapelessRecipe: the grid must hold exactly the ingredients, in any order.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapelessRecipe implements CraftingRecipe {
	final String group;
	final CraftingBookCategory category;
	final ItemStack result;
	final NonNullList<Ingredient> ingredients;

	public ShapelessRecipe(String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
		this.group = group;
		this.category = category;
		this.result = result;
		this.ingredients = ingredients;
	}

	/**
	 * Throws here, where Minecraft returns its shapeless recipe serializer.
	 */
	@Override
	public RecipeSerializer<?> getSerializer() {
		throw new UnsupportedOperationException("No serializer for the stand-in shapeless recipe");
	}

	@Override
	public String getGroup() {
		return this.group;
	}

	@Override
	public CraftingBookCategory category() {
		return this.category;
	}

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return this.result;
	}

	@Override
	public NonNullList<Ingredient> getIngredients() {
		return this.ingredients;
	}

	/**
	 * Each stack takes the first remaining ingredient that accepts it, so overlapping ingredients
	 * can fail here where Minecraft, matching all pairings, succeeds.
	 */
	@Override
	public boolean matches(CraftingInput input, Level level) {
		if (input.ingredientCount() != this.ingredients.size()) {
			return false;
		}
		List<Ingredient> left = new ArrayList<>(this.ingredients);
		for (int i = 0; i < input.size(); i++) {
			ItemStack stack = input.getItem(i);
			if (stack.isEmpty()) {
				continue;
			}
			boolean found = false;
			for (int j = 0; j < left.size(); j++) {
				if (left.get(j).test(stack)) {
					left.remove(j);
					found = true;
					break;
				}
			}
			if (!found) {
				return false;
			}
		}
		return left.isEmpty();
	}

	@Override
	public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
		return this.result.copy();
	}

	@Override
	public boolean canCraftInDimensions(int width, int height) {
		return width * height >= this.ingredients.size();
	}
}
