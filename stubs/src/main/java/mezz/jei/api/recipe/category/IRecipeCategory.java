// Stand-in for mezz.jei.api.recipe.category.IRecipeCategory: only what this mod calls.
package mezz.jei.api.recipe.category;

public interface IRecipeCategory<T> {
}
