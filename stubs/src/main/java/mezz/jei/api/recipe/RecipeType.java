// Stand-in for mezz.jei.api.recipe.RecipeType: only what this mod calls.
package mezz.jei.api.recipe;

public class RecipeType<T> {
}
