// Stand-in for DataFixerUpper's MapLike: only what this mod calls.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.stream.Stream;

/** A read view of a serialized map. */
public interface MapLike<T> {
	/** The value under a key, or null. */
	T get(String key);

	Stream<Pair<T, T>> entries();

	static <T> MapLike<T> forMap(Map<String, T> map, DynamicOps<T> ops) {
		return new MapLike<>() {
			@Override
			public T get(String key) {
				return map.get(key);
			}

			@Override
			public Stream<Pair<T, T>> entries() {
				return map.entrySet().stream().map(e -> Pair.of(ops.createString(e.getKey()), e.getValue()));
			}

			@Override
			public String toString() {
				return "MapLike[" + map + "]";
			}
		};
	}
}
