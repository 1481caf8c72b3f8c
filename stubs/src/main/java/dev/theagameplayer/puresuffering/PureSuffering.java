// Stand-in for the main mod class of the mod "puresuffering": registers its payloads on the mod bus it is given,
// and its experience handler on the game bus (by method reference, so it is called whatever annotations it keeps).
package dev.theagameplayer.puresuffering;

import dev.theagameplayer.puresuffering.event.PSLivingEvents;
import dev.theagameplayer.puresuffering.registries.other.PSPackets;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod("puresuffering")
public class PureSuffering {
	public PureSuffering(IEventBus modBus) {
		modBus.addListener(PSPackets::registerPackets);
		NeoForge.EVENT_BUS.addListener(PSLivingEvents::experienceDrop);
	}
}
