// Stand-in for the base of Terra Entity's model registers: the whip models by item.
package org.confluence.terraentity.client.init.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.world.item.Item;

/** Which standalone model each whip item is drawn with. */
public abstract class AbstractModelRegister {
	private Map<Item, ModelResourceLocation> whipModelMap = new HashMap<>();

	public void addWhipModel(Item item, ModelResourceLocation model) {
		whipModelMap.put(item, model);
	}

	public ModelResourceLocation getWhipModel(Item item) {
		return whipModelMap.get(item);
	}

	protected Map<Item, ModelResourceLocation> getWhipModelMap() {
		return whipModelMap;
	}
}
