// Stand-in for dev.emi.emi.api.recipe.EmiRecipe: only what this mod calls.
package dev.emi.emi.api.recipe;

public class EmiRecipe {
}
