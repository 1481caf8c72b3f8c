// Stand-in for com.sammy.malum.core.systems.recipe.SpiritIngredient: only what this mod calls.
package com.sammy.malum.core.systems.recipe;

public class SpiritIngredient {
}
