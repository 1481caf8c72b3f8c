// Stand-in for the library's ClientItemData: only what this mod calls. Short-lived client-side
// flags on item stacks (such as a shotgun's "isSmoking"), kept per stack object and never saved.
package net.jadenxgamer.elysium_api.api.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import net.minecraft.world.item.ItemStack;

public final class ClientItemData {
	private static final Map<ItemStack, Set<String>> FLAGS = Collections.synchronizedMap(new WeakHashMap<>());

	private ClientItemData() {
	}

	public static boolean has(ItemStack stack, String key) {
		Set<String> flags = FLAGS.get(stack);
		return flags != null && flags.contains(key);
	}

	public static void put(ItemStack stack, String key) {
		FLAGS.computeIfAbsent(stack, s -> new HashSet<>()).add(key);
	}

	public static void remove(ItemStack stack, String key) {
		Set<String> flags = FLAGS.get(stack);
		if (flags != null) {
			flags.remove(key);
		}
	}
}
