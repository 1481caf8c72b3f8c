// Stand-in for Silent Gear's PropertyKey: only what this mod calls.
package net.silentchaos512.gear.api.util;

import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.property.GearProperty;
import net.silentchaos512.gear.api.property.GearPropertyValue;

/**
 * A property for a gear type. Materials give property values per key, so a material can give a
 * different value to, say, swords than to all gear.
 */
public record PropertyKey<T, V extends GearPropertyValue<T>>(GearProperty<T, V> property, GearType gearType) {
	public static <T, V extends GearPropertyValue<T>> PropertyKey<T, V> of(GearProperty<T, V> property, GearType gearType) {
		return new PropertyKey<>(property, gearType);
	}
}
