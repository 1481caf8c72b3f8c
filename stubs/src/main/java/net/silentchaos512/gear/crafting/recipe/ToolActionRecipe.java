// Stand-in for net.silentchaos512.gear.crafting.recipe.ToolActionRecipe: only what this mod calls.
package net.silentchaos512.gear.crafting.recipe;

public class ToolActionRecipe {
}
