// Stand-in for dev.emi.emi.api.recipe.handler.StandardRecipeHandler: only what this mod calls.
package dev.emi.emi.api.recipe.handler;

public interface StandardRecipeHandler<T> {
}
