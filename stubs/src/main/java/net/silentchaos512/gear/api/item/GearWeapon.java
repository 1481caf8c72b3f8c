// Stand-in for Silent Gear's GearWeapon: only what this mod calls.
package net.silentchaos512.gear.api.item;

/**
 * A gear item used as a weapon.
 */
public interface GearWeapon extends GearItem {
}
