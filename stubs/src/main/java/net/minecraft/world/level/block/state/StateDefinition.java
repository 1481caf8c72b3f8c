// Stand-in for Minecraft's StateDefinition: the properties of an owner and every state they allow.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
	private final O owner;
	private final Map<String, Property<?>> propertiesByName;
	private final Map<Map<Property<?>, Comparable<?>>, S> statesByValues = new HashMap<>();
	private final List<S> states;

	protected StateDefinition(O owner, Map<String, Property<?>> propertiesByName, StateDefinition.Factory<O, S> factory) {
		this.owner = owner;
		this.propertiesByName = Collections.unmodifiableMap(propertiesByName);
		List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (Property<?> property : propertiesByName.values()) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> partial : combinations) {
				for (Comparable<?> value : property.getPossibleValues()) {
					Map<Property<?>, Comparable<?>> extended = new LinkedHashMap<>(partial);
					extended.put(property, value);
					next.add(extended);
				}
			}
			combinations = next;
		}
		List<S> all = new ArrayList<>();
		for (Map<Property<?>, Comparable<?>> values : combinations) {
			S state = factory.create(owner, values, this);
			this.statesByValues.put(values, state);
			all.add(state);
		}
		this.states = Collections.unmodifiableList(all);
	}

	public List<S> getPossibleStates() {
		return this.states;
	}

	public S any() {
		return this.states.get(0);
	}

	public O getOwner() {
		return this.owner;
	}

	public Collection<Property<?>> getProperties() {
		return this.propertiesByName.values();
	}

	@Nullable
	public Property<?> getProperty(String name) {
		return this.propertiesByName.get(name);
	}

	S stateFor(Map<Property<?>, Comparable<?>> values) {
		S state = this.statesByValues.get(values);
		if (state == null) {
			throw new IllegalArgumentException("No state of " + this.owner + " has the values " + values);
		}
		return state;
	}

	@Override
	public String toString() {
		return "StateDefinition{owner=" + this.owner + ", properties=" + this.propertiesByName.keySet() + "}";
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final Map<String, Property<?>> properties = new TreeMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public StateDefinition.Builder<O, S> add(Property<?>... properties) {
			for (Property<?> property : properties) {
				// Only duplicate names are rejected here, while Minecraft also rejects property
				// names with characters other than lowercase letters, digits and underscores, and
				// properties with fewer than two values.
				if (this.properties.containsKey(property.getName())) {
					throw new IllegalArgumentException(this.owner + " has already a property named " + property.getName());
				}
				this.properties.put(property.getName(), property);
			}
			return this;
		}

		public StateDefinition<O, S> create(StateDefinition.Factory<O, S> factory) {
			return new StateDefinition<>(this.owner, new LinkedHashMap<>(this.properties), factory);
		}
	}

	@FunctionalInterface
	public interface Factory<O, S> {
		S create(O owner, Map<Property<?>, Comparable<?>> values, StateDefinition<O, ?> definition);
	}
}
