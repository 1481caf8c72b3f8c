// Stand-in for the recipe viewer's IRecipeCatalystRegistration: only what this mod calls. A
// catalyst is an item shown with a category as what makes its recipes.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.item.ItemStack;

public interface IRecipeCatalystRegistration {
	void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes);
}
