// Stand-in for the main mod class of the mod "bosses_of_mass_destruction": binds its registers to the mod bus it is given.
package com.cerbon.bosses_of_mass_destruction;

import com.cerbon.bosses_of_mass_destruction.block.BMDBlocks;
import com.cerbon.bosses_of_mass_destruction.entity.BMDEntities;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("bosses_of_mass_destruction")
public class BossesOfMassDestruction {
	public BossesOfMassDestruction(IEventBus modBus) {
		BMDBlocks.register(modBus);
		BMDEntities.register(modBus);
	}
}
