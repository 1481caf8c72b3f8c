// Stand-in for net.minecraft.world.item.alchemy.Potions: only what this mod calls.
package net.minecraft.world.item.alchemy;

public class Potions {
}
