// Stand-in for net.minecraft.world.entity.projectile.FishingHook: only what this mod calls.
package net.minecraft.world.entity.projectile;

public class FishingHook {
}
