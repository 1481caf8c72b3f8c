// Stand-in for net.minecraft.world.item.SpawnEggItem: only what this mod calls.
package net.minecraft.world.item;

public class SpawnEggItem {
}
