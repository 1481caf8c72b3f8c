// Stand-in for Minecraft's DimensionDataStorage: the saved data of one level, by name. Saving writes
// each dirty entry into a tag kept in memory, from which it can be read back.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> saved = new HashMap<>();
	private final HolderLookup.Provider registries;

	public DimensionDataStorage(HolderLookup.Provider registries) {
		this.registries = registries;
	}

	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		T data = this.get(factory, name);
		if (data != null) {
			return data;
		}
		T created = factory.constructor().get();
		this.set(name, created);
		return created;
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T get(SavedData.Factory<T> factory, String name) {
		SavedData cached = this.cache.get(name);
		if (cached == null && this.saved.containsKey(name)) {
			cached = factory.deserializer().apply(this.saved.get(name).copy(), this.registries);
			this.cache.put(name, cached);
		}
		return (T) cached;
	}

	public void set(String name, SavedData data) {
		this.cache.put(name, data);
	}

	/** Writes every dirty entry and marks it clean. */
	public void save() {
		this.cache.forEach((name, data) -> {
			if (data.isDirty()) {
				this.saved.put(name, data.save(new CompoundTag(), this.registries));
				data.setDirty(false);
			}
		});
	}

	/** The last saved tag of an entry, if it was saved. */
	@Nullable
	public CompoundTag getSavedTag(String name) {
		return this.saved.get(name);
	}
}
