// Stand-in for the main mod class of the mod "gateways": binds its registers to the mod bus it is given.
package dev.shadowsoffire.gateways;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("gateways")
public class Gateways {
	public Gateways(IEventBus modBus) {
		GatewayObjects.register(modBus);
	}
}
