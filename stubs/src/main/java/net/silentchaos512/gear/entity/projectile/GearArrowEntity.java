// Stand-in for net.silentchaos512.gear.entity.projectile.GearArrowEntity: only what this mod calls.
package net.silentchaos512.gear.entity.projectile;

public class GearArrowEntity {
}
