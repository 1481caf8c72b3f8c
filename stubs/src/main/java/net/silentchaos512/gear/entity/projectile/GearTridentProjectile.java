// Stand-in for net.silentchaos512.gear.entity.projectile.GearTridentProjectile: only what this mod calls.
package net.silentchaos512.gear.entity.projectile;

public class GearTridentProjectile {
}
