// Stand-in for the main mod class of the mod "lodestone": binds its registers to the mod bus it is given.
package team.lodestar.lodestone;

import team.lodestar.lodestone.registry.common.LodestoneAttributes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("lodestone")
public class LodestoneLib {
	public LodestoneLib(IEventBus modBus) {
		LodestoneAttributes.register(modBus);
	}
}
