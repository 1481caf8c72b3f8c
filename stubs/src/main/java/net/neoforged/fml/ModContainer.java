// Stand-in for FML's ModContainer: a mod's id, its mod bus, its configs and extension points.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
	private final String modId;
	private final IEventBus eventBus;
	private final List<ModConfig> configs = new ArrayList<>();
	private final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();

	public ModContainer(String modId, IEventBus eventBus) {
		this.modId = modId;
		this.eventBus = eventBus;
	}

	public String getModId() {
		return modId;
	}

	public IEventBus getEventBus() {
		return eventBus;
	}

	/**
	 * Unlike NeoForge, which skips a spec whose isEmpty() is true, this stub registers every spec,
	 * empty or not.
	 */
	public void registerConfig(ModConfig.Type type, IConfigSpec spec) {
		configs.add(new ModConfig(type, spec, this, modId + "-" + type.extension() + ".toml"));
	}

	public List<ModConfig> getConfigs() {
		return configs;
	}

	public <T> void registerExtensionPoint(Class<T> point, Supplier<? extends T> extension) {
		extensionPoints.put(point, extension);
	}

	public <T> void registerExtensionPoint(Class<T> point, T extension) {
		extensionPoints.put(point, () -> extension);
	}

	@SuppressWarnings("unchecked")
	public <T> T getExtensionPoint(Class<T> point) {
		Supplier<?> extension = extensionPoints.get(point);
		return extension == null ? null : (T) extension.get();
	}
}
