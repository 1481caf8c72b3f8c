// Stand-in for net.minecraft.world.phys.BlockHitResult: only what this mod calls.
package net.minecraft.world.phys;

public class BlockHitResult {
}
