// Stand-in for Minecraft's CraftingBookCategory: only what the other stand-ins use.
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory {
	BUILDING,
	REDSTONE,
	EQUIPMENT,
	MISC
}
