// Stand-in for net.minecraft.world.item.alchemy.PotionContents: only what this mod calls.
package net.minecraft.world.item.alchemy;

public class PotionContents {
}
