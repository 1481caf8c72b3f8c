// Stand-in for NeoForge's DataMapProvider: a data provider that writes the data map files,
// data/<ns>/data_maps/<registry>/<path>.json, from the builders filled in gather().
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

/**
 * Collects data map entries per type through builder(), then run() waits for the registry lookup,
 * clears and refills the builders through gather(), and writes one JSON file per type, all before
 * its future completes. Unlike NeoForge's provider, whose builders also take load conditions and
 * can mark entries for removal, the builders here can only add entries.
 */
public abstract class DataMapProvider implements DataProvider {
	protected final CompletableFuture<HolderLookup.Provider> lookupProvider;
	protected final PackOutput packOutput;
	private final Map<DataMapType<?, ?>, Builder<?, ?>> builders = new LinkedHashMap<>();

	protected DataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		this.packOutput = packOutput;
		this.lookupProvider = lookupProvider;
	}

	/** Fills the builders. */
	protected abstract void gather(HolderLookup.Provider provider);

	@Override
	public CompletableFuture<?> run(CachedOutput cache) {
		return lookupProvider.thenCompose(provider -> {
			builders.clear();
			gather(provider);
			List<CompletableFuture<?>> writes = new ArrayList<>();
			for (Map.Entry<DataMapType<?, ?>, Builder<?, ?>> entry : builders.entrySet()) {
				writes.add(DataProvider.saveStable(cache, entry.getValue().toJson(), pathOf(entry.getKey())));
			}
			return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
		});
	}

	private Path pathOf(DataMapType<?, ?> type) {
		ResourceLocation registry = type.registryKey().location();
		String registryPath = registry.getNamespace().equals("minecraft") ? registry.getPath() : registry.getNamespace() + "/" + registry.getPath();
		return packOutput.getOutputFolder(PackOutput.Target.DATA_PACK)
				.resolve(type.id().getNamespace())
				.resolve("data_maps")
				.resolve(registryPath)
				.resolve(type.id().getPath() + ".json");
	}

	@SuppressWarnings("unchecked")
	public <T, R> Builder<T, R> builder(DataMapType<R, T> type) {
		return (Builder<T, R>) builders.computeIfAbsent(type, t -> new Builder<>(type));
	}

	@Override
	public String getName() {
		return "Data Maps";
	}

	/** The entries of one data map file: entry ids and #tags, each with its value. */
	public static class Builder<T, R> {
		private final DataMapType<R, T> type;
		private final Map<String, JsonElement> values = new LinkedHashMap<>();
		private boolean replace;

		protected Builder(DataMapType<R, T> type) {
			this.type = type;
		}

		public Builder<T, R> add(ResourceKey<R> key, T value, boolean replace) {
			return put(key.location().toString(), value, replace);
		}

		public Builder<T, R> add(ResourceLocation id, T value, boolean replace) {
			return put(id.toString(), value, replace);
		}

		public Builder<T, R> add(Holder<R> holder, T value, boolean replace) {
			ResourceKey<R> key = holder.unwrapKey().orElseThrow(() -> new IllegalArgumentException("Holder " + holder + " is not registered"));
			return add(key, value, replace);
		}

		public Builder<T, R> add(TagKey<R> tag, T value, boolean replace) {
			return put("#" + tag.location(), value, replace);
		}

		/** The file replaces what lower packs give this data map instead of merging with it. */
		public Builder<T, R> replace(boolean replace) {
			this.replace = replace;
			return this;
		}

		private Builder<T, R> put(String key, T value, boolean replaceEntry) {
			Codec<T> codec = type.codec();
			JsonElement encoded = codec.encodeStart(JsonOps.INSTANCE, value).getOrThrow();
			if (replaceEntry) {
				JsonObject wrapped = new JsonObject();
				wrapped.addProperty("replace", true);
				wrapped.add("value", encoded);
				encoded = wrapped;
			}
			values.put(key, encoded);
			return this;
		}

		JsonObject toJson() {
			JsonObject json = new JsonObject();
			if (replace) {
				json.addProperty("replace", true);
			}
			JsonObject valuesJson = new JsonObject();
			values.forEach(valuesJson::add);
			json.add("values", valuesJson);
			return json;
		}
	}
}
