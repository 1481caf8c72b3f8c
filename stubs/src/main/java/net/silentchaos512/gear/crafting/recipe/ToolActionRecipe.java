// Stand-in for Silent Gear's ToolActionRecipe: only what this mod calls.
package net.silentchaos512.gear.crafting.recipe;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.setup.SgRecipes;

/**
 * Working an item on the stone anvil with a tool: hitting the item (input slot 0) with a matching
 * tool (input slot 1) the required number of times turns it into the result; each hit costs the
 * tool a point of durability.
 */
public class ToolActionRecipe implements Recipe<RecipeInput> {
	private final Ingredient tool;
	private final Ingredient ingredient;
	private final ItemStack result;
	private final int hitsRequired;

	public ToolActionRecipe(Ingredient tool, Ingredient ingredient, ItemStack result, int hitsRequired) {
		this.tool = tool;
		this.ingredient = ingredient;
		this.result = result;
		this.hitsRequired = hitsRequired;
	}

	public Ingredient getTool() {
		return tool;
	}

	public Ingredient getIngredient() {
		return ingredient;
	}

	public int getHitsRequired() {
		return hitsRequired;
	}

	/** True if the tool and the item fit this recipe. */
	public boolean matches(ItemStack toolStack, ItemStack item) {
		return tool.test(toolStack) && ingredient.test(item);
	}

	/** Slot 0 holds the item, slot 1 the tool. */
	@Override
	public boolean matches(RecipeInput input, Level level) {
		return input.size() >= 2 && matches(input.getItem(1), input.getItem(0));
	}

	@Override
	public ItemStack assemble(RecipeInput input, HolderLookup.Provider registries) {
		return result.copy();
	}

	@Override
	public boolean canCraftInDimensions(int width, int height) {
		return true;
	}

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return result;
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return SgRecipes.TOOL_ACTION;
	}

	@Override
	public RecipeType<?> getType() {
		return SgRecipes.TOOL_ACTION_TYPE;
	}
}
