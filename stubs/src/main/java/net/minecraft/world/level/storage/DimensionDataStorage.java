// Stand-in for Minecraft's DimensionDataStorage: the saved data of one level, by name. Saving writes
// each dirty entry to <data folder>/<name>.dat, from which the first get reads it back.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Path dataFolder;
	private final HolderLookup.Provider registries;

	public DimensionDataStorage(Path dataFolder, HolderLookup.Provider registries) {
		this.dataFolder = dataFolder;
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
		Path file = this.dataFolder.resolve(name + ".dat");
		if (cached == null && Files.isRegularFile(file)) {
			try {
				// A read failure throws here; Minecraft logs it and gives null.
				cached = factory.deserializer().apply(NbtIo.readCompressed(file).getCompound("data"), this.registries);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			this.cache.put(name, cached);
		}
		return (T) cached;
	}

	public void set(String name, SavedData data) {
		this.cache.put(name, data);
	}

	/** Writes every dirty entry as {"data": its tag} and marks it clean. */
	public void save() {
		this.cache.forEach((name, data) -> {
			if (data.isDirty()) {
				CompoundTag file = new CompoundTag();
				file.put("data", data.save(new CompoundTag(), this.registries));
				try {
					Files.createDirectories(this.dataFolder);
					// No data version is written beside "data", unlike Minecraft, and a write
					// failure throws where Minecraft only logs it.
					NbtIo.writeCompressed(file, this.dataFolder.resolve(name + ".dat"));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
				data.setDirty(false);
			}
		});
	}
}
