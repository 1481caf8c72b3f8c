// Stand-in for Minecraft's StateHolder: an owner with one value for each of its properties. Each
// distinct combination is a single shared instance, held by the owner's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
	protected final O owner;
	private final Map<Property<?>, Comparable<?>> values;
	private final StateDefinition<O, ?> definition;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values, StateDefinition<O, ?> definition) {
		this.owner = owner;
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
		this.definition = definition;
	}

	public Collection<Property<?>> getProperties() {
		return this.values.keySet();
	}

	public Map<Property<?>, Comparable<?>> getValues() {
		return this.values;
	}

	public <T extends Comparable<T>> boolean hasProperty(Property<T> property) {
		return this.values.containsKey(property);
	}

	public <T extends Comparable<T>> T getValue(Property<T> property) {
		Comparable<?> value = this.values.get(property);
		if (value == null) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.owner);
		}
		return property.getValueClass().cast(value);
	}

	public <T extends Comparable<T>> Optional<T> getOptionalValue(Property<T> property) {
		Comparable<?> value = this.values.get(property);
		return value == null ? Optional.empty() : Optional.of(property.getValueClass().cast(value));
	}

	public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value) {
		if (!this.values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.owner);
		}
		if (!property.getPossibleValues().contains(value)) {
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.owner + ", it is not an allowed value");
		}
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(this.values);
		changed.put(property, value);
		return this.stateFor(changed);
	}

	public <T extends Comparable<T>, V extends T> S trySetValue(Property<T> property, V value) {
		return this.values.containsKey(property) ? this.setValue(property, value) : this.self();
	}

	/** The next value of the property, wrapping around. */
	public <T extends Comparable<T>> S cycle(Property<T> property) {
		T current = this.getValue(property);
		Iterator<T> it = property.getPossibleValues().iterator();
		T first = null;
		while (it.hasNext()) {
			T candidate = it.next();
			if (first == null) {
				first = candidate;
			}
			if (candidate.equals(current)) {
				return this.setValue(property, it.hasNext() ? it.next() : first);
			}
		}
		return this.self();
	}

	@SuppressWarnings("unchecked")
	private S stateFor(Map<Property<?>, Comparable<?>> values) {
		return (S) this.definition.stateFor(values);
	}

	@SuppressWarnings("unchecked")
	private S self() {
		return (S) this;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(String.valueOf(this.owner));
		if (!this.values.isEmpty()) {
			sb.append('[');
			boolean first = true;
			for (Map.Entry<Property<?>, Comparable<?>> entry : this.values.entrySet()) {
				if (!first) {
					sb.append(',');
				}
				first = false;
				// Each value is written here with its own toString, while Minecraft writes it
				// through the property's getName(value), so enum values can print differently.
				sb.append(entry.getKey().getName()).append('=').append(entry.getValue());
			}
			sb.append(']');
		}
		return sb.toString();
	}
}
