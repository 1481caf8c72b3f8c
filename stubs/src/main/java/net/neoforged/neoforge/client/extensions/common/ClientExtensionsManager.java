// Stand-in for net.neoforged.neoforge.client.extensions.common.ClientExtensionsManager: the client
// extensions registered for each item.
package net.neoforged.neoforge.client.extensions.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.item.Item;

public final class ClientExtensionsManager {
	static final Map<Item, IClientItemExtensions> ITEM_EXTENSIONS = new ConcurrentHashMap<>();

	private ClientExtensionsManager() {
	}

	/**
	 * An item can have only one set of extensions; a second registration is an error.
	 */
	static void registerItem(IClientItemExtensions extensions, Item item) {
		IClientItemExtensions previous = ITEM_EXTENSIONS.putIfAbsent(item, extensions);
		if (previous != null) {
			throw new IllegalStateException("Duplicate client item extensions registration for " + item + " (old: " + previous + " new: " + extensions + ")");
		}
	}
}
