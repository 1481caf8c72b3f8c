// Stand-in for net.minecraft.world.phys.HitResult: only what this mod calls.
package net.minecraft.world.phys;

public class HitResult {
}
