// Stand-in for net.minecraft.core.BlockPos: only what this mod calls.
package net.minecraft.core;

public class BlockPos {
}
