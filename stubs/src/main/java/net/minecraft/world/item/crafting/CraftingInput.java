// Stand-in for net.minecraft.world.item.crafting.CraftingInput: only what this mod calls.
package net.minecraft.world.item.crafting;

public class CraftingInput {
}
