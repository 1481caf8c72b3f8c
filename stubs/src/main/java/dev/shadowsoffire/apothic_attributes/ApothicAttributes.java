// Stand-in for the main mod class of the mod "apothic_attributes": binds its registers to the mod bus it is given.
package dev.shadowsoffire.apothic_attributes;

import dev.shadowsoffire.apothic_attributes.api.ALObjects;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("apothic_attributes")
public class ApothicAttributes {
	public ApothicAttributes(IEventBus modBus) {
		ALObjects.Attributes.register(modBus);
	}
}
