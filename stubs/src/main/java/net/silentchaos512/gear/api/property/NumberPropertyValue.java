// Stand-in for Silent Gear's NumberPropertyValue: only what this mod calls.
package net.silentchaos512.gear.api.property;

import java.util.Objects;

/**
 * A number together with the operation that combines it with the values of other parts.
 */
public final class NumberPropertyValue implements GearPropertyValue<Float> {
	private final float value;
	private final NumberProperty.Operation operation;

	public NumberPropertyValue(float value, NumberProperty.Operation operation) {
		this.value = value;
		this.operation = operation;
	}

	@Override
	public Float value() {
		return value;
	}

	public NumberProperty.Operation operation() {
		return operation;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NumberPropertyValue other && Float.compare(other.value, value) == 0 && other.operation == operation;
	}

	@Override
	public int hashCode() {
		return Objects.hash(value, operation);
	}

	@Override
	public String toString() {
		return "NumberPropertyValue[" + value + ", " + operation + "]";
	}
}
