// Stand-in for net.minecraft.world.level.block.Blocks: only what this mod calls.
package net.minecraft.world.level.block;

public class Blocks {
}
