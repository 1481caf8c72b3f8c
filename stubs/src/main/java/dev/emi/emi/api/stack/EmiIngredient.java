// Stand-in for dev.emi.emi.api.stack.EmiIngredient: only what this mod calls.
package dev.emi.emi.api.stack;

public class EmiIngredient {
}
