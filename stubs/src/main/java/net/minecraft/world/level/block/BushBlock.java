// Stand-in for net.minecraft.world.level.block.BushBlock: only what this mod calls.
package net.minecraft.world.level.block;

public class BushBlock {
}
