// Stand-in for net.minecraft.world.entity.projectile.Projectile: only what this mod calls.
package net.minecraft.world.entity.projectile;

public class Projectile {
}
