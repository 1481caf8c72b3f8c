// Stand-in for Malum's EnchantmentKeys: only what this mod calls.
package com.sammy.malum.registry.common.enchantment;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class EnchantmentKeys {
	public static final ResourceKey<Enchantment> ASCENSION = key("ascension");
	public static final ResourceKey<Enchantment> REBOUND = key("rebound");

	/** The stack's level of the enchantment with that key (0 without it). */
	public static int getEnchantmentLevel(Level level, ResourceKey<Enchantment> enchantment, ItemStack stack) {
		for (Map.Entry<Holder<Enchantment>, Integer> entry : EnchantmentHelper.getEnchantmentsForCrafting(stack).entrySet()) {
			if (entry.getKey().is(enchantment)) {
				return entry.getValue();
			}
		}
		return 0;
	}

	private static ResourceKey<Enchantment> key(String name) {
		return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("malum", name));
	}
}
