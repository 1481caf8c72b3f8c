// Stand-in for DataFixerUpper's RecordBuilder: only what this mod calls.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Collects the fields of a map being encoded, and any errors met on the way. */
public class RecordBuilder<T> {
	private final DynamicOps<T> ops;
	private final Map<String, T> fields = new LinkedHashMap<>();
	private final List<String> errors = new ArrayList<>();

	public RecordBuilder(DynamicOps<T> ops) {
		this.ops = ops;
	}

	public DynamicOps<T> ops() {
		return ops;
	}

	public RecordBuilder<T> add(String key, T value) {
		fields.put(key, value);
		return this;
	}

	public RecordBuilder<T> add(String key, DataResult<T> value) {
		value.resultOrPartial(errors::add).ifPresent(v -> fields.put(key, v));
		return this;
	}

	public RecordBuilder<T> withErrorsFrom(DataResult<?> result) {
		result.error().ifPresent(e -> errors.add(e.message()));
		return this;
	}

	/** The map: the fields of the prefix (when it is a map) then the added ones. */
	public DataResult<T> build(T prefix) {
		T result = prefix == null || prefix == ops.empty() ? ops.emptyMap() : prefix;
		for (Map.Entry<String, T> e : fields.entrySet()) {
			DataResult<T> merged = ops.mergeToMap(result, ops.createString(e.getKey()), e.getValue());
			if (merged.isError()) {
				return merged;
			}
			result = merged.result().get();
		}
		if (!errors.isEmpty()) {
			String message = String.join("; ", errors);
			return DataResult.error(() -> message, result);
		}
		return DataResult.success(result);
	}
}
