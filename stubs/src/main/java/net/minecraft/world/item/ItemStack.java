// Stand-in for net.minecraft.world.item.ItemStack: only what this mod calls.
package net.minecraft.world.item;

public class ItemStack {
}
