// Stand-in for net.minecraft.world.level.block.LeavesBlock: only what this mod calls.
package net.minecraft.world.level.block;

public class LeavesBlock {
}
