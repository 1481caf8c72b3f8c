// Stand-in for the recipe viewer's IRecipeSlotView: only what this mod calls. A read-only view of
// one slot of a recipe layout.
package mezz.jei.api.gui.ingredient;

import java.util.List;
import java.util.Optional;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotView {
	RecipeIngredientRole getRole();

	/** The item stacks the slot cycles through, in the order they were added. */
	List<ItemStack> getItemStacks();

	Optional<String> getSlotName();
}
