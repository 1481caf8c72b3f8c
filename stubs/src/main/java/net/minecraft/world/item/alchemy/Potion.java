// Stand-in for net.minecraft.world.item.alchemy.Potion: only what this mod calls.
package net.minecraft.world.item.alchemy;

public class Potion {
}
