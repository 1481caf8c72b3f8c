// Stand-in for the recipe viewer's IIngredientType: only what this mod calls. Names one kind of
// ingredient (item stacks here) by its class.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}
