// Stand-in for Minecraft's Registry: only what this mod calls.
package net.minecraft.core;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

/**
 * Maps ids to entries and back, gives each entry a numeric id in registration order, and holds
 * the tags bound to it. {@link MappedRegistry} is the one implementation.
 */
public interface Registry<T> extends Iterable<T> {
	ResourceLocation ROOT_REGISTRY_NAME = ResourceLocation.withDefaultNamespace("root");

	ResourceKey<? extends Registry<T>> key();

	/** The id of a value, or null if it is not registered here. */
	ResourceLocation getKey(T value);

	Optional<ResourceKey<T>> getResourceKey(T value);

	/** The numeric id of a value, or -1. */
	int getId(T value);

	T byId(int id);

	default T byIdOrThrow(int id) {
		T value = byId(id);
		if (value == null) {
			throw new IllegalArgumentException("No value with id " + id);
		}
		return value;
	}

	int size();

	T get(ResourceKey<T> key);

	T get(ResourceLocation id);

	default Optional<T> getOptional(ResourceLocation id) {
		return Optional.ofNullable(get(id));
	}

	default Optional<T> getOptional(ResourceKey<T> key) {
		return Optional.ofNullable(get(key));
	}

	default T getOrThrow(ResourceKey<T> key) {
		T value = get(key);
		if (value == null) {
			throw new IllegalStateException("Missing key in " + key() + ": " + key);
		}
		return value;
	}

	boolean containsKey(ResourceLocation id);

	boolean containsKey(ResourceKey<T> key);

	Set<ResourceLocation> keySet();

	Set<ResourceKey<T>> registryKeySet();

	Set<Map.Entry<ResourceKey<T>, T>> entrySet();

	Stream<T> stream();

	Optional<Holder.Reference<T>> getHolder(int id);

	Optional<Holder.Reference<T>> getHolder(ResourceLocation id);

	Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key));
	}

	/** The registered holder of a value, or a direct holder if it is not registered. */
	Holder<T> wrapAsHolder(T value);

	Stream<Holder.Reference<T>> holders();

	Optional<HolderSet.Named<T>> getTag(TagKey<T> tag);

	HolderSet.Named<T> getOrCreateTag(TagKey<T> tag);

	default Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
		return getTag(tag).<Iterable<Holder<T>>>map(s -> s).orElse(List.of());
	}

	Stream<Pair<TagKey<T>, HolderSet.Named<T>>> getTags();

	Stream<TagKey<T>> getTagNames();

	/** Replaces all tags: each tag key gets exactly the listed members. */
	void bindTags(Map<TagKey<T>, List<Holder<T>>> tags);

	void resetTags();

	/** A holder for a value created before it is registered (items, blocks, entity types). */
	Holder.Reference<T> createIntrinsicHolder(T value);

	HolderLookup.RegistryLookup<T> asLookup();

	/** NeoForge: the data map value attached to an entry, or null. */
	<A> A getData(DataMapType<T, A> type, ResourceKey<T> key);

	/** NeoForge: all the values of a data map for this registry. */
	<A> Map<ResourceKey<T>, A> getDataMap(DataMapType<T, A> type);

	/** Sets the data map value of an entry (what the data map loader does). */
	<A> void setData(DataMapType<T, A> type, ResourceKey<T> key, A value);

	default Codec<T> byNameCodec() {
		return ResourceLocation.CODEC.flatXmap(id -> {
			T value = get(id);
			return value != null ? DataResult.success(value) : DataResult.error(() -> "Unknown registry key in " + key() + ": " + id);
		}, value -> {
			ResourceLocation id = getKey(value);
			return id != null ? DataResult.success(id) : DataResult.error(() -> "Unknown registry element in " + key() + ": " + value);
		});
	}

	default Codec<Holder<T>> holderByNameCodec() {
		return ResourceLocation.CODEC.flatXmap(id -> {
			Optional<Holder.Reference<T>> holder = getHolder(id);
			return holder.isPresent() ? DataResult.<Holder<T>>success(holder.get()) : DataResult.error(() -> "Unknown registry key in " + key() + ": " + id);
		}, holder -> {
			Optional<ResourceKey<T>> key = holder.unwrapKey();
			return key.isPresent() ? DataResult.success(key.get().location()) : DataResult.error(() -> "Unregistered holder in " + key() + ": " + holder);
		});
	}

	static <T> T register(Registry<? super T> registry, String name, T value) {
		return register(registry, ResourceLocation.parse(name), value);
	}

	@SuppressWarnings("unchecked")
	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		((WritableRegistry<V>) registry).register(ResourceKey.create(registry.key(), id), value);
		return value;
	}

	@SuppressWarnings("unchecked")
	static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		((WritableRegistry<V>) registry).register(key, value);
		return value;
	}

	static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
		return registerForHolder(registry, ResourceKey.create(registry.key(), id), value);
	}

	static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceKey<T> key, T value) {
		return ((WritableRegistry<T>) registry).register(key, value);
	}
}
