// Stand-in for net.minecraft.world.level.block.BonemealableBlock: only what this mod calls.
package net.minecraft.world.level.block;

public class BonemealableBlock {
}
