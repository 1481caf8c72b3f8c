// Stand-in for net.minecraft.world.item.Rarity: only what this mod calls.
package net.minecraft.world.item;

public class Rarity {
}
