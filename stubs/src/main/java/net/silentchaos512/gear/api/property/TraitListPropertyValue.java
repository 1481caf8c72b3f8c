// Stand-in for Silent Gear's TraitListPropertyValue: only what this mod calls.
package net.silentchaos512.gear.api.property;

import java.util.List;

import net.silentchaos512.gear.api.traits.TraitInstance;

/**
 * The traits a gear item or material has, in order.
 */
public final class TraitListPropertyValue implements GearPropertyValue<List<TraitInstance>> {
	private static final TraitListPropertyValue EMPTY = new TraitListPropertyValue(List.of());

	private final List<TraitInstance> value;

	public TraitListPropertyValue(List<TraitInstance> value) {
		this.value = List.copyOf(value);
	}

	public static TraitListPropertyValue empty() {
		return EMPTY;
	}

	@Override
	public List<TraitInstance> value() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TraitListPropertyValue other && other.value.equals(value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return "TraitListPropertyValue" + value;
	}
}
