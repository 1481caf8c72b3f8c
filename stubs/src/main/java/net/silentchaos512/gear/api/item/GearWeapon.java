// Stand-in for net.silentchaos512.gear.api.item.GearWeapon: only what this mod calls.
package net.silentchaos512.gear.api.item;

public interface GearWeapon {
}
