// Stand-in for mezz.jei.api.recipe.RecipeIngredientRole: only what this mod calls.
package mezz.jei.api.recipe;

public class RecipeIngredientRole {
}
