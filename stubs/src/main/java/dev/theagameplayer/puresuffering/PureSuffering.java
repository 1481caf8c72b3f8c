// Stand-in for the main mod class of the mod "puresuffering": registers its payloads on the mod bus it is given.
package dev.theagameplayer.puresuffering;

import dev.theagameplayer.puresuffering.registries.other.PSPackets;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("puresuffering")
public class PureSuffering {
	public PureSuffering(IEventBus modBus) {
		modBus.addListener(PSPackets::registerPackets);
	}
}
