// Stand-in for net.minecraft.world.level.block.SweetBerryBushBlock: only what this mod calls.
package net.minecraft.world.level.block;

public class SweetBerryBushBlock {
}
