// Stand-in for Minecraft's RegistryAccess: only what this mod calls.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;

/**
 * The registries a level or server sees: the built-in ones plus the data-driven ones (damage
 * types, ...), found by registry key.
 */
public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess.Frozen EMPTY = new ImmutableRegistryAccess(List.of());

	<E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> registryKey);

	default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> registryKey) {
		return this.<E>registry(registryKey).orElseThrow(() -> new IllegalStateException("Missing registry: " + registryKey));
	}

	Stream<RegistryEntry<?>> registries();

	@Override
	default Stream<ResourceKey<? extends Registry<?>>> listRegistries() {
		return registries().map(RegistryEntry::key);
	}

	@Override
	default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
		return this.<T>registry(registryKey).map(Registry::asLookup);
	}

	default Frozen freeze() {
		return new ImmutableRegistryAccess(registries().map(RegistryEntry::value).toList());
	}

	/** Every built-in registry (as listed in the root registry). */
	static Frozen fromRegistryOfRegistries(Registry<? extends Registry<?>> root) {
		return new ImmutableRegistryAccess(root.stream().map(r -> (Registry<?>) r).toList());
	}

	record RegistryEntry<T>(ResourceKey<? extends Registry<T>> key, Registry<T> value) {
		static <T> RegistryEntry<T> of(Registry<T> registry) {
			return new RegistryEntry<>(registry.key(), registry);
		}
	}

	interface Frozen extends RegistryAccess {
	}

	/** A fixed set of registries. A later registry with the same key replaces an earlier one. */
	class ImmutableRegistryAccess implements Frozen {
		private final Map<ResourceKey<? extends Registry<?>>, Registry<?>> registries = new LinkedHashMap<>();

		public ImmutableRegistryAccess(List<? extends Registry<?>> registries) {
			for (Registry<?> registry : registries) {
				this.registries.put(registry.key(), registry);
			}
		}

		public ImmutableRegistryAccess(Map<? extends ResourceKey<? extends Registry<?>>, ? extends Registry<?>> registries) {
			this.registries.putAll(registries);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> registryKey) {
			return Optional.ofNullable((Registry<E>) registries.get(registryKey));
		}

		@Override
		public Stream<RegistryEntry<?>> registries() {
			return registries.values().stream().map(RegistryEntry::of);
		}

		@Override
		public Frozen freeze() {
			return this;
		}
	}
}
