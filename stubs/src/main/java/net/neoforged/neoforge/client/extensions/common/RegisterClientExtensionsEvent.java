// Stand-in for net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent: only
// what this mod calls.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Posted on the mod bus so mods can attach client extensions to their items.
 */
public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
	public RegisterClientExtensionsEvent() {
	}

	public void registerItem(IClientItemExtensions extensions, Item... items) {
		if (items.length == 0) {
			throw new IllegalArgumentException("At least one item must be provided");
		}
		for (Item item : items) {
			ClientExtensionsManager.registerItem(extensions, item);
		}
	}

	public boolean isItemRegistered(Item item) {
		return ClientExtensionsManager.ITEM_EXTENSIONS.containsKey(item);
	}
}
