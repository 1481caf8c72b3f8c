// Stand-in for NeoForge's data map loading: reads each registered data map type's files from the
// data packs and puts the values on the registry's entries (read back with Holder.getData). Tags
// must be bound before, since "#tag" entries give their value to every member.
package net.neoforged.neoforge.registries.datamaps;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public final class DataMapLoader {
	private DataMapLoader() {
	}

	/** The file of a data map type, relative to a pack root: data/<ns>/data_maps/<registry>/<path>.json. */
	public static String path(DataMapType<?, ?> type) {
		ResourceLocation registry = type.registryKey().location();
		String registryPath = registry.getNamespace().equals("minecraft") ? registry.getPath() : registry.getNamespace() + "/" + registry.getPath();
		return "data/" + type.id().getNamespace() + "/data_maps/" + registryPath + "/" + type.id().getPath() + ".json";
	}

	/**
	 * Loads every type. files gives, for a relative path, the JSON documents of that file in each
	 * pack that has it, lowest pack first; a later document adds to (or with "replace": true
	 * replaces) what came before.
	 */
	public static void load(Collection<DataMapType<?, ?>> types, Function<String, List<JsonElement>> files) {
		for (DataMapType<?, ?> type : types) {
			load(type, files.apply(path(type)));
		}
	}

	@SuppressWarnings("unchecked")
	public static <R, T> void load(DataMapType<R, T> type, List<JsonElement> documents) {
		Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.get(type.registryKey().location());
		if (registry == null) {
			throw new IllegalStateException("No registry " + type.registryKey().location() + " for data map " + type.id());
		}
		Map<ResourceKey<R>, T> values = new LinkedHashMap<>();
		for (JsonElement document : documents) {
			JsonObject json = document.getAsJsonObject();
			if (json.has("replace") && json.get("replace").getAsBoolean()) {
				values.clear();
			}
			if (json.has("values")) {
				for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("values").entrySet()) {
					JsonElement raw = entry.getValue();
					// {"value": v, "replace": b} is the long form of a plain value; a later value always wins.
					if (raw.isJsonObject() && raw.getAsJsonObject().has("value")) {
						raw = raw.getAsJsonObject().get("value");
					}
					T value = type.codec().parse(JsonOps.INSTANCE, raw).getOrThrow(message -> new IllegalStateException("Data map " + type.id() + ", entry " + entry.getKey() + ": " + message));
					for (ResourceKey<R> key : resolve(registry, entry.getKey())) {
						values.put(key, value);
					}
				}
			}
			if (json.has("remove")) {
				for (JsonElement removed : json.getAsJsonArray("remove")) {
					for (ResourceKey<R> key : resolve(registry, removed.getAsString())) {
						values.remove(key);
					}
				}
			}
		}
		for (ResourceKey<R> key : registry.registryKeySet()) {
			registry.setData(type, key, null);
		}
		values.forEach((key, value) -> registry.setData(type, key, value));
	}

	/** An entry id, or "#tag" for every member of the tag; ids not in the registry are skipped. */
	private static <R> List<ResourceKey<R>> resolve(Registry<R> registry, String name) {
		if (name.startsWith("#")) {
			TagKey<R> tag = TagKey.create(registry.key(), ResourceLocation.parse(name.substring(1)));
			return registry.getTag(tag)
					.map(set -> set.stream().map(Holder::unwrapKey).flatMap(java.util.Optional::stream).toList())
					.orElse(List.of());
		}
		ResourceKey<R> key = ResourceKey.create(registry.key(), ResourceLocation.parse(name));
		return registry.containsKey(key) ? List.of(key) : List.of();
	}
}
