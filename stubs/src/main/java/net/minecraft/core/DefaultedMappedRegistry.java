// Stand-in for Minecraft's DefaultedMappedRegistry: only what this mod calls.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * A registry whose unknown ids resolve to a default entry (for items "minecraft:air"). Until that
 * entry is registered, unknown ids give null.
 */
public class DefaultedMappedRegistry<T> extends MappedRegistry<T> implements DefaultedRegistry<T> {
	private final ResourceLocation defaultKey;

	public DefaultedMappedRegistry(String defaultKey, ResourceKey<? extends Registry<T>> key) {
		super(key);
		this.defaultKey = ResourceLocation.parse(defaultKey);
	}

	@Override
	public ResourceLocation getDefaultKey() {
		return defaultKey;
	}

	private T defaultValue() {
		return super.get(defaultKey);
	}

	@Override
	public ResourceLocation getKey(T value) {
		ResourceLocation id = super.getKey(value);
		return id == null ? defaultKey : id;
	}

	@Override
	public int getId(T value) {
		int id = super.getId(value);
		return id == -1 ? super.getId(defaultValue()) : id;
	}

	@Override
	public T byId(int id) {
		T value = super.byId(id);
		return value == null ? defaultValue() : value;
	}

	@Override
	public T get(ResourceLocation id) {
		T value = super.get(id);
		return value == null ? defaultValue() : value;
	}

	@Override
	public T get(ResourceKey<T> entryKey) {
		T value = super.get(entryKey);
		return value == null ? defaultValue() : value;
	}

	@Override
	public Optional<T> getOptional(ResourceLocation id) {
		return Optional.ofNullable(super.get(id));
	}

	@Override
	public Optional<T> getOptional(ResourceKey<T> entryKey) {
		return Optional.ofNullable(super.get(entryKey));
	}
}
