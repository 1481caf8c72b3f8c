// Stand-in for net.minecraft.world.level.block.GrowingPlantBlock: only what this mod calls.
package net.minecraft.world.level.block;

public class GrowingPlantBlock {
}
