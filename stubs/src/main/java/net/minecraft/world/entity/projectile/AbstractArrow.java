// Stand-in for net.minecraft.world.entity.projectile.AbstractArrow: only what this mod calls.
package net.minecraft.world.entity.projectile;

public class AbstractArrow {
}
