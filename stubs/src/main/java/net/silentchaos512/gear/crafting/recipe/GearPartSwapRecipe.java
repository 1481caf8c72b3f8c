// Stand-in for net.silentchaos512.gear.crafting.recipe.GearPartSwapRecipe: only what this mod calls.
package net.silentchaos512.gear.crafting.recipe;

public class GearPartSwapRecipe {
}
