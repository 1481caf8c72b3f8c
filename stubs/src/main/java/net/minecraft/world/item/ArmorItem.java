// Stand-in for net.minecraft.world.item.ArmorItem: only what this mod calls.
package net.minecraft.world.item;

public class ArmorItem {
}
