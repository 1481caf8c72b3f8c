// Stand-in for the recipe viewer's EmiRecipe: only what this mod calls. A recipe as the viewer
// shows it: its category and its inputs, one ingredient per input position.
package dev.emi.emi.api.recipe;

import java.util.List;
import dev.emi.emi.api.stack.EmiIngredient;

public interface EmiRecipe {
	EmiRecipeCategory getCategory();

	List<EmiIngredient> getInputs();
}
