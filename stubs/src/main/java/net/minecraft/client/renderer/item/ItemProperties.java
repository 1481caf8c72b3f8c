// Stand-in for net.minecraft.client.renderer.item.ItemProperties: only what this mod calls.
package net.minecraft.client.renderer.item;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Model properties by name, per item and for all items. register is public here as NeoForge's
 * access transformer makes it.
 */
public class ItemProperties {
	private static final Map<ResourceLocation, ItemPropertyFunction> GENERIC_PROPERTIES = new ConcurrentHashMap<>();
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new ConcurrentHashMap<>();

	public static ItemPropertyFunction registerGeneric(ResourceLocation name, ItemPropertyFunction property) {
		GENERIC_PROPERTIES.put(name, property);
		return property;
	}

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, key -> new ConcurrentHashMap<>()).put(name, property);
	}

	/**
	 * A property registered for all items wins over one registered for the stack's item.
	 */
	@Nullable
	public static ItemPropertyFunction getProperty(ItemStack stack, ResourceLocation name) {
		ItemPropertyFunction generic = GENERIC_PROPERTIES.get(name);
		if (generic != null) {
			return generic;
		}
		Map<ResourceLocation, ItemPropertyFunction> properties = PROPERTIES.get(stack.getItem());
		return properties == null ? null : properties.get(name);
	}
}
