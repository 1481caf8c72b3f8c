// Stand-in for net.minecraft.world.level.block.CropBlock: only what this mod calls.
package net.minecraft.world.level.block;

public class CropBlock {
}
