// Stand-in for Terra Entity's WhipModelRegister: only what this mod calls.
package org.confluence.terraentity.client.init.model;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.neoforged.neoforge.client.event.ModelEvent;

/** Registers each whip's model as an extra model to load. */
public class WhipModelRegister extends AbstractModelRegister {
	public void register(ModelEvent.RegisterAdditional event) {
		for (ModelResourceLocation model : getWhipModelMap().values()) {
			event.register(model);
		}
	}
}
