// Stand-in for the main mod class of the mod "gateways": binds its registers to the mod bus it is
// given, and loads the gates with each data pack reload.
package dev.shadowsoffire.gateways;

import dev.shadowsoffire.gateways.gate.GatewayRegistry;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;

@Mod("gateways")
public class Gateways {
	public Gateways(IEventBus modBus) {
		GatewayObjects.register(modBus);
		NeoForge.EVENT_BUS.addListener((AddReloadListenerEvent event) -> event.addListener(GatewayRegistry.INSTANCE));
	}
}
