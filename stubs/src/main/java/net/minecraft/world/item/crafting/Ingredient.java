// Stand-in for net.minecraft.world.item.crafting.Ingredient: only what this mod calls.
package net.minecraft.world.item.crafting;

public class Ingredient {
}
