// Stand-in for net.minecraft.world.entity.projectile.ThrownTrident: only what this mod calls.
package net.minecraft.world.entity.projectile;

public class ThrownTrident {
}
