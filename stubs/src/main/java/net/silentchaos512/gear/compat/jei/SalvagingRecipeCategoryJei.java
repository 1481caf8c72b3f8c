// Stand-in for Silent Gear's JEI salvaging category: only what this mod calls.
package net.silentchaos512.gear.compat.jei;

import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.crafting.recipe.salvage.SalvagingRecipe;

/**
 * The salvaging tab of the recipe viewer: the salvaged item on the left, what it gives back in a
 * grid of three columns on the right.
 */
public class SalvagingRecipeCategoryJei implements IRecipeCategory<SalvagingRecipe> {
	public static final RecipeType<SalvagingRecipe> RECIPE_TYPE = RecipeType.create(SilentGear.MOD_ID, "salvaging", SalvagingRecipe.class);

	@Nullable
	private final IDrawable icon;

	public SalvagingRecipeCategoryJei(@Nullable IDrawable icon) {
		this.icon = icon;
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, SalvagingRecipe recipe, IFocusGroup focuses) {
		builder.addSlot(RecipeIngredientRole.INPUT, 1, 19).addIngredients(recipe.getIngredient());
		List<ItemStack> results = recipe.getPossibleResultsForDisplay();
		for (int i = 0; i < results.size(); i++) {
			builder.addSlot(RecipeIngredientRole.OUTPUT, 50 + 18 * (i % 3), 1 + 18 * (i / 3)).addItemStack(results.get(i));
		}
	}

	@Override
	public RecipeType<SalvagingRecipe> getRecipeType() {
		return RECIPE_TYPE;
	}

	@Override
	public Component getTitle() {
		return Component.translatableWithFallback("jei.silentgear.category.salvaging", "Salvaging");
	}

	@Override
	@Nullable
	public IDrawable getIcon() {
		return icon;
	}

	@Override
	public int getWidth() {
		return 104;
	}

	@Override
	public int getHeight() {
		return 54;
	}
}
