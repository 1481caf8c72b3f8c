// Stand-in for NeoForge's RegisterEvent: a mod-bus event fired once per registry (every registry
// in BuiltInRegistries.REGISTRY); listeners add their entries to the registry it is fired for.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.WritableRegistry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import org.jetbrains.annotations.Nullable;

public class RegisterEvent extends Event implements IModBusEvent {
	private final ResourceKey<? extends Registry<?>> registryKey;
	private final Registry<?> registry;

	public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey, Registry<?> registry) {
		this.registryKey = registryKey;
		this.registry = registry;
	}

	public ResourceKey<? extends Registry<?>> getRegistryKey() {
		return registryKey;
	}

	public Registry<?> getRegistry() {
		return registry;
	}

	/** The registry this event is for when its key is the given one, else null. */
	@Nullable
	@SuppressWarnings("unchecked")
	public <T> Registry<T> getRegistry(ResourceKey<? extends Registry<T>> key) {
		return registryKey.equals(key) ? (Registry<T>) registry : null;
	}

	/** Adds an entry when this event is for that registry; does nothing for other registries. */
	public <T> void register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<T> valueSupplier) {
		Registry<T> target = getRegistry(key);
		if (target == null) {
			return;
		}
		if (!(target instanceof WritableRegistry<T> writable)) {
			throw new IllegalStateException("Registry " + key.location() + " does not accept new entries");
		}
		writable.register(ResourceKey.create(key, name), valueSupplier.get());
	}
}
