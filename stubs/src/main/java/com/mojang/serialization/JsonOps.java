// Stand-in for DataFixerUpper's JsonOps: only what this mod calls.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/** The gson JSON form: numbers, booleans and strings as primitives, arrays, objects. */
public class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();

	protected JsonOps() {
	}

	@Override
	public JsonElement empty() {
		return JsonNull.INSTANCE;
	}

	@Override
	public JsonElement createNumeric(Number value) {
		return new JsonPrimitive(value);
	}

	@Override
	public JsonElement createBoolean(boolean value) {
		return new JsonPrimitive(value);
	}

	@Override
	public JsonElement createString(String value) {
		return new JsonPrimitive(value);
	}

	@Override
	public DataResult<Number> getNumberValue(JsonElement input) {
		if (input instanceof JsonPrimitive p) {
			if (p.isNumber()) {
				return DataResult.success(p.getAsNumber());
			}
			if (p.isBoolean()) {
				return DataResult.success(p.getAsBoolean() ? 1 : 0);
			}
		}
		return DataResult.error(() -> "Not a number: " + input);
	}

	@Override
	public DataResult<Boolean> getBooleanValue(JsonElement input) {
		if (input instanceof JsonPrimitive p) {
			if (p.isBoolean()) {
				return DataResult.success(p.getAsBoolean());
			}
			if (p.isNumber()) {
				return DataResult.success(p.getAsNumber().byteValue() != 0);
			}
		}
		return DataResult.error(() -> "Not a boolean: " + input);
	}

	@Override
	public DataResult<String> getStringValue(JsonElement input) {
		if (input instanceof JsonPrimitive p && (p.isString() || p.isNumber())) {
			return DataResult.success(p.getAsString());
		}
		return DataResult.error(() -> "Not a string: " + input);
	}

	@Override
	public JsonElement createList(Stream<JsonElement> input) {
		JsonArray array = new JsonArray();
		input.forEach(array::add);
		return array;
	}

	@Override
	public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
		if (input instanceof JsonArray array) {
			List<JsonElement> list = new ArrayList<>();
			array.forEach(e -> list.add(e instanceof JsonNull ? null : e));
			return DataResult.success(list.stream());
		}
		return DataResult.error(() -> "Not a json array: " + input);
	}

	@Override
	public JsonElement createMap(Map<JsonElement, JsonElement> map) {
		JsonObject object = new JsonObject();
		map.forEach((k, v) -> object.add(k.getAsString(), v));
		return object;
	}

	@Override
	public DataResult<Stream<Pair<JsonElement, JsonElement>>> getMapValues(JsonElement input) {
		if (input instanceof JsonObject object) {
			List<Pair<JsonElement, JsonElement>> list = new ArrayList<>();
			for (Map.Entry<String, JsonElement> e : object.entrySet()) {
				list.add(Pair.of(new JsonPrimitive(e.getKey()), e.getValue() instanceof JsonNull ? null : e.getValue()));
			}
			return DataResult.success(list.stream());
		}
		return DataResult.error(() -> "Not a JSON object: " + input);
	}

	@Override
	public DataResult<JsonElement> mergeToMap(JsonElement map, JsonElement key, JsonElement value) {
		if (!(map instanceof JsonObject) && map != empty()) {
			return DataResult.error(() -> "mergeToMap called with not a map: " + map, map);
		}
		// Numeric keys pass this check and are stored under their string form, while DFU's
		// uncompressed JsonOps rejects any key that is not a JSON string with this error.
		if (!(key instanceof JsonPrimitive p) || !(p.isString() || p.isNumber())) {
			return DataResult.error(() -> "key is not a string: " + key, map);
		}
		JsonObject out = new JsonObject();
		if (map instanceof JsonObject object) {
			object.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
		}
		out.add(key.getAsString(), value);
		return DataResult.success(out);
	}

	@Override
	public DataResult<JsonElement> mergeToList(JsonElement list, JsonElement value) {
		if (!(list instanceof JsonArray) && list != empty()) {
			return DataResult.error(() -> "mergeToList called with not a list: " + list, list);
		}
		JsonArray out = new JsonArray();
		if (list instanceof JsonArray array) {
			out.addAll(array);
		}
		out.add(value);
		return DataResult.success(out);
	}

	@Override
	public <U> U convertTo(DynamicOps<U> outOps, JsonElement input) {
		if (input == null || input instanceof JsonNull) {
			return outOps.empty();
		}
		if (input instanceof JsonObject object) {
			Map<U, U> map = new java.util.LinkedHashMap<>();
			object.entrySet().forEach(e -> map.put(outOps.createString(e.getKey()), convertTo(outOps, e.getValue())));
			return outOps.createMap(map);
		}
		if (input instanceof JsonArray array) {
			List<U> list = new ArrayList<>();
			array.forEach(e -> list.add(convertTo(outOps, e)));
			return outOps.createList(list.stream());
		}
		JsonPrimitive p = input.getAsJsonPrimitive();
		if (p.isString()) {
			return outOps.createString(p.getAsString());
		}
		if (p.isBoolean()) {
			return outOps.createBoolean(p.getAsBoolean());
		}
		// Every number goes to createNumeric unchanged, while DFU's JsonOps picks the narrowest of
		// createByte, createShort, createInt, createLong, createFloat or createDouble that holds
		// the value exactly.
		return outOps.createNumeric(p.getAsNumber());
	}

	@Override
	public String toString() {
		return "JSON";
	}
}
