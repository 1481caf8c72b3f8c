// Stand-in for NeoForge's RegisterDataMapTypesEvent: a mod-bus event in which mods register their
// data map types; only registered types are loaded from data packs.
package net.neoforged.neoforge.registries.datamaps;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterDataMapTypesEvent extends Event implements IModBusEvent {
	private final Map<ResourceLocation, DataMapType<?, ?>> dataMaps;

	/** The map is the table of registered types the entries are written into (keyed by type id). */
	public RegisterDataMapTypesEvent(Map<ResourceLocation, DataMapType<?, ?>> dataMaps) {
		this.dataMaps = dataMaps;
	}

	public RegisterDataMapTypesEvent() {
		this(new LinkedHashMap<>());
	}

	public <T, R> void register(DataMapType<R, T> type) {
		if (dataMaps.containsKey(type.id())) {
			throw new IllegalArgumentException("Tried to register data map type with ID " + type.id() + " but it was already registered");
		}
		dataMaps.put(type.id(), type);
	}

	/** The types registered so far. */
	public Map<ResourceLocation, DataMapType<?, ?>> getDataMapTypes() {
		return Collections.unmodifiableMap(dataMaps);
	}
}
