// Stand-in for the main mod class of the mod "unionlib": binds its registers to the mod bus it is given.
package com.stereowalker.unionlib;

import com.stereowalker.unionlib.world.entity.ai.UAttributes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("unionlib")
public class UnionLib {
	public UnionLib(IEventBus modBus) {
		UAttributes.register(modBus);
	}
}
