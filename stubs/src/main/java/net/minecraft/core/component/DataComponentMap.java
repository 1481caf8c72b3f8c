// Stand-in for Minecraft's DataComponentMap: only what this mod calls.
package net.minecraft.core.component;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/** Component type to value. */
public interface DataComponentMap {
	DataComponentMap EMPTY = new Simple(Map.of());

	static Builder builder() {
		return new Builder();
	}

	/** The value of the component, or null if absent. */
	<T> T get(DataComponentType<? extends T> type);

	Set<DataComponentType<?>> keySet();

	default <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value != null ? value : defaultValue;
	}

	default boolean has(DataComponentType<?> type) {
		return get(type) != null;
	}

	default int size() {
		return keySet().size();
	}

	default boolean isEmpty() {
		return size() == 0;
	}

	class Builder {
		private final Map<DataComponentType<?>, Object> map = new IdentityHashMap<>();

		public <T> Builder set(DataComponentType<T> type, T value) {
			if (value != null) {
				map.put(type, value);
			} else {
				map.remove(type);
			}
			return this;
		}

		public Builder addAll(DataComponentMap other) {
			for (DataComponentType<?> type : other.keySet()) {
				map.put(type, other.get(type));
			}
			return this;
		}

		public DataComponentMap build() {
			// Builds a new map even when nothing was set, while Minecraft gives back the shared
			// EMPTY map for an empty builder.
			return new Simple(new IdentityHashMap<>(map));
		}
	}

	record Simple(Map<DataComponentType<?>, Object> map) implements DataComponentMap {
		@Override
		@SuppressWarnings("unchecked")
		public <T> T get(DataComponentType<? extends T> type) {
			return (T) map.get(type);
		}

		@Override
		public Set<DataComponentType<?>> keySet() {
			return Collections.unmodifiableSet(map.keySet());
		}
	}
}
