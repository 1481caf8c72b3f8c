// Stand-in for DataFixerUpper's DynamicOps: only what this mod calls.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * How to build and read one serialized form (JSON, NBT, ...): numbers, booleans, strings, lists
 * and string-keyed maps.
 */
public interface DynamicOps<T> {
	T empty();

	default T emptyMap() {
		return createMap(Map.of());
	}

	default T emptyList() {
		return createList(Stream.empty());
	}

	T createNumeric(Number value);

	default T createByte(byte value) {
		return createNumeric(value);
	}

	default T createShort(short value) {
		return createNumeric(value);
	}

	default T createInt(int value) {
		return createNumeric(value);
	}

	default T createLong(long value) {
		return createNumeric(value);
	}

	default T createFloat(float value) {
		return createNumeric(value);
	}

	default T createDouble(double value) {
		return createNumeric(value);
	}

	T createBoolean(boolean value);

	T createString(String value);

	DataResult<Number> getNumberValue(T input);

	DataResult<Boolean> getBooleanValue(T input);

	DataResult<String> getStringValue(T input);

	T createList(Stream<T> input);

	DataResult<Stream<T>> getStream(T input);

	/** A map keyed by the given (string) keys, in the given order. */
	T createMap(Map<T, T> map);

	default T createMap(Stream<Pair<T, T>> map) {
		Map<T, T> m = new LinkedHashMap<>();
		map.forEach(p -> m.put(p.getFirst(), p.getSecond()));
		return createMap(m);
	}

	DataResult<Stream<Pair<T, T>>> getMapValues(T input);

	default DataResult<MapLike<T>> getMap(T input) {
		return getMapValues(input).map(entries -> {
			Map<String, T> byKey = new LinkedHashMap<>();
			List<Pair<T, T>> list = entries.toList();
			for (Pair<T, T> p : list) {
				getStringValue(p.getFirst()).result().ifPresent(k -> byKey.put(k, p.getSecond()));
			}
			return MapLike.forMap(byKey, this);
		});
	}

	/** Adds key=value to a map (an empty value counts as an empty map). */
	default DataResult<T> mergeToMap(T map, T key, T value) {
		if (map != empty()) {
			DataResult<Stream<Pair<T, T>>> existing = getMapValues(map);
			if (existing.isError()) {
				return DataResult.error(() -> "mergeToMap called with not a map: " + map, map);
			}
			Map<T, T> m = new LinkedHashMap<>();
			existing.result().get().forEach(p -> m.put(p.getFirst(), p.getSecond()));
			m.put(key, value);
			return DataResult.success(createMap(m));
		}
		return DataResult.success(createMap(Map.of(key, value)));
	}

	/** Adds a value to a list (an empty value counts as an empty list). */
	default DataResult<T> mergeToList(T list, T value) {
		if (list != empty()) {
			DataResult<Stream<T>> existing = getStream(list);
			if (existing.isError()) {
				return DataResult.error(() -> "mergeToList called with not a list: " + list, list);
			}
			return DataResult.success(createList(Stream.concat(existing.result().get(), Stream.of(value))));
		}
		return DataResult.success(createList(Stream.of(value)));
	}

	/** Puts a primitive where the prefix is (only an empty prefix can take one). */
	default DataResult<T> mergeToPrimitive(T prefix, T value) {
		if (prefix != null && prefix != empty() && !prefix.equals(empty())) {
			return DataResult.error(() -> "Do not know how to append a primitive value " + value + " to " + prefix, value);
		}
		return DataResult.success(value);
	}

	/** The value under a key of a map. */
	default DataResult<T> get(T input, String key) {
		return getMap(input).flatMap(map -> {
			T value = map.get(key);
			return value == null ? DataResult.error(() -> "No key " + key + " in " + input) : DataResult.success(value);
		});
	}

	/** Turns a value of this form into another form. */
	<U> U convertTo(DynamicOps<U> outOps, T input);
}
