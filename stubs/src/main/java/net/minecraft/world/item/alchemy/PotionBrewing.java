// Stand-in for net.minecraft.world.item.alchemy.PotionBrewing: only what this mod calls.
package net.minecraft.world.item.alchemy;

public class PotionBrewing {
}
