// Stand-in for net.minecraft.world.phys.EntityHitResult: only what this mod calls.
package net.minecraft.world.phys;

public class EntityHitResult {
}
