// Stand-in for the gate mod's GatewayRegistry: only what this mod calls. The gates loaded from
// data, by id.
package dev.shadowsoffire.gateways.gate;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import dev.shadowsoffire.placebo.reload.DynamicHolder;
import net.minecraft.resources.ResourceLocation;

public final class GatewayRegistry {
	public static final GatewayRegistry INSTANCE = new GatewayRegistry();

	private final Map<ResourceLocation, Gateway> gateways = new LinkedHashMap<>();

	private GatewayRegistry() {
	}

	public synchronized void register(ResourceLocation id, Gateway gateway) {
		gateways.put(id, gateway);
	}

	/** A holder of the id; it is bound whenever a gate of that id is registered. */
	public DynamicHolder<Gateway> holder(ResourceLocation id) {
		return new DynamicHolder<>(id, this::get);
	}

	private synchronized Gateway get(ResourceLocation id) {
		return gateways.get(id);
	}

	public synchronized Map<ResourceLocation, Gateway> getValues() {
		return Collections.unmodifiableMap(new LinkedHashMap<>(gateways));
	}
}
