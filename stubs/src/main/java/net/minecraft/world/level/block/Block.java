// Stand-in for net.minecraft.world.level.block.Block: only what this mod calls.
package net.minecraft.world.level.block;

public class Block {
}
