// Stand-in for Minecraft's HolderLookup: only what this mod calls.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/** A {@link HolderGetter} that can also list what it holds. */
public interface HolderLookup<T> extends HolderGetter<T> {
	Stream<Holder.Reference<T>> listElements();

	Stream<HolderSet.Named<T>> listTags();

	default Stream<ResourceKey<T>> listElementIds() {
		return listElements().map(Holder.Reference::key);
	}

	default Stream<TagKey<T>> listTagIds() {
		return listTags().map(HolderSet.Named::key);
	}

	/** The lookup of one registry. */
	interface RegistryLookup<T> extends HolderLookup<T> {
		ResourceKey<? extends Registry<? extends T>> key();
	}

	/** The lookups of several registries, found by registry key. */
	interface Provider {
		Stream<ResourceKey<? extends Registry<?>>> listRegistries();

		<T> Optional<RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey);

		default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
			return this.<T>lookup(registryKey).orElseThrow(() -> new IllegalStateException("Registry " + registryKey.location() + " not found"));
		}

		static Provider create(Stream<RegistryLookup<?>> lookups) {
			List<RegistryLookup<?>> all = lookups.toList();
			return new Provider() {
				@Override
				public Stream<ResourceKey<? extends Registry<?>>> listRegistries() {
					return all.stream().map(RegistryLookup::key);
				}

				@Override
				@SuppressWarnings("unchecked")
				public <T> Optional<RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
					for (RegistryLookup<?> l : all) {
						// Duplicate registry keys are allowed here, and the first match wins;
						// Minecraft collects the lookups into a map and throws on a duplicate key.
						if (l.key() == registryKey) {
							return Optional.of((RegistryLookup<T>) l);
						}
					}
					return Optional.empty();
				}
			};
		}
	}
}
