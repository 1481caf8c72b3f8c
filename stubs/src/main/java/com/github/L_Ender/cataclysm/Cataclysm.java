// Stand-in for the main mod class of the mod "cataclysm": binds its registers to the mod bus it is given.
package com.github.L_Ender.cataclysm;

import com.github.L_Ender.cataclysm.init.ModSounds;
import com.github.L_Ender.cataclysm.init.ModAttribute;
import com.github.L_Ender.cataclysm.init.ModEntities;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("cataclysm")
public class Cataclysm {
	public Cataclysm(IEventBus modBus) {
		ModSounds.register(modBus);
		ModAttribute.register(modBus);
		ModEntities.register(modBus);
	}
}
