// Stand-in for net.silentchaos512.gear.crafting.recipe.salvage.SalvagingRecipe: only what this mod calls.
package net.silentchaos512.gear.crafting.recipe.salvage;

public class SalvagingRecipe {
}
