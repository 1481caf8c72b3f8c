// Stand-in for net.minecraft.world.inventory.CraftingMenu: only what this mod calls.
package net.minecraft.world.inventory;

public class CraftingMenu {
}
