// Stand-in for Silent Gear's GearPropertyValue: only what this mod calls.
package net.silentchaos512.gear.api.property;

/**
 * The value a gear property has on a gear item or a material.
 */
public interface GearPropertyValue<T> {
	T value();
}
