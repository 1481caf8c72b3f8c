// Stand-in for Minecraft's TagKey: only what this mod calls.
package net.minecraft.tags;

import com.mojang.serialization.Codec;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** The id of a tag within one registry. Interned, so equal keys are the same object. */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	/**
	 * A plain map holds every key made so far for as long as this class is loaded, whereas
	 * Minecraft interns tag keys weakly, so unused keys there can be collected.
	 */
	private static final ConcurrentMap<TagKey<?>, TagKey<?>> VALUES = new ConcurrentHashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return (TagKey<T>) VALUES.computeIfAbsent(new TagKey<>(registry, location), k -> k);
	}

	public static <T> Codec<TagKey<T>> codec(ResourceKey<? extends Registry<T>> registry) {
		return ResourceLocation.CODEC.xmap(rl -> create(registry, rl), TagKey::location);
	}

	/** The "#ns:path" form used in data files. */
	public static <T> Codec<TagKey<T>> hashedCodec(ResourceKey<? extends Registry<T>> registry) {
		return Codec.STRING.comapFlatMap(s -> s.startsWith("#")
				? ResourceLocation.read(s.substring(1)).map(rl -> create(registry, rl))
				: com.mojang.serialization.DataResult.error(() -> "Not a tag id"), k -> "#" + k.location);
	}

	public boolean isFor(ResourceKey<? extends Registry<?>> registryKey) {
		return registry == registryKey;
	}

	@SuppressWarnings("unchecked")
	public <E> Optional<TagKey<E>> cast(ResourceKey<? extends Registry<E>> registryKey) {
		return isFor(registryKey) ? Optional.of((TagKey<E>) this) : Optional.empty();
	}

	@Override
	public String toString() {
		return "TagKey[" + registry.location() + " / " + location + "]";
	}
}
