// Stand-in for net.minecraft.world.item.crafting.RecipeHolder: only what this mod calls.
package net.minecraft.world.item.crafting;

public class RecipeHolder<T> {
}
