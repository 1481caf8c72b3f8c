// Stand-in for dev.emi.emi.api.recipe.handler.EmiCraftContext: only what this mod calls.
package dev.emi.emi.api.recipe.handler;

public class EmiCraftContext<T> {
}
