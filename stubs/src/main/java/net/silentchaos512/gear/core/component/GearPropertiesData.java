// Stand-in for Silent Gear's GearPropertiesData: only what this mod calls.
package net.silentchaos512.gear.core.component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.silentchaos512.gear.api.property.GearProperty;
import net.silentchaos512.gear.api.property.GearPropertyValue;
import net.silentchaos512.gear.api.property.NumberProperty;
import net.silentchaos512.gear.api.property.NumberPropertyValue;

/**
 * The computed properties of a gear item, property to value. A property without a value reads
 * as the given default (or the property's own default).
 */
public class GearPropertiesData {
	public static final GearPropertiesData EMPTY = new GearPropertiesData(Map.of());

	private final Map<GearProperty<?, ?>, GearPropertyValue<?>> properties;

	public GearPropertiesData(Map<GearProperty<?, ?>, GearPropertyValue<?>> properties) {
		this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
	}

	public Map<GearProperty<?, ?>, GearPropertyValue<?>> properties() {
		return properties;
	}

	public boolean isEmpty() {
		return properties.isEmpty();
	}

	public boolean has(GearProperty<?, ?> property) {
		return properties.containsKey(property);
	}

	/** The value of a property, or null if it has none. */
	@Nullable
	@SuppressWarnings("unchecked")
	public <T, V extends GearPropertyValue<T>> V get(GearProperty<T, V> property) {
		return (V) properties.get(property);
	}

	@Nullable
	public <T, V extends GearPropertyValue<T>> V get(Supplier<? extends GearProperty<T, V>> property) {
		return get(property.get());
	}

	public <T, V extends GearPropertyValue<T>> V getOrDefault(GearProperty<T, V> property, V defaultValue) {
		V value = get(property);
		return value != null ? value : defaultValue;
	}

	public float getNumber(NumberProperty property, float defaultValue) {
		return numberOrDefault(property, defaultValue);
	}

	public float getNumber(Supplier<NumberProperty> property, float defaultValue) {
		return numberOrDefault(property.get(), defaultValue);
	}

	/** The value of a number property, or its default value. */
	public float getNumber(Supplier<NumberProperty> property) {
		return getNumber(property, property.get().getDefaultValue());
	}

	public float getNumber(NumberProperty property) {
		return getNumber(property, property.getDefaultValue());
	}

	/** The value of a number property rounded to an int, or its default value rounded. */
	public int getNumberInt(NumberProperty property) {
		return Math.round(getNumber(property));
	}

	public int getNumberInt(Supplier<NumberProperty> property) {
		return Math.round(getNumber(property));
	}

	private float numberOrDefault(NumberProperty property, float defaultValue) {
		GearPropertyValue<?> value = properties.get(property);
		return value instanceof NumberPropertyValue number ? number.value() : defaultValue;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof GearPropertiesData other && other.properties.equals(properties);
	}

	@Override
	public int hashCode() {
		return properties.hashCode();
	}

	@Override
	public String toString() {
		return "GearPropertiesData" + properties;
	}
}
