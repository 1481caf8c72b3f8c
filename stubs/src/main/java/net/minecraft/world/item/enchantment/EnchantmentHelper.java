// Stand-in for Minecraft's EnchantmentHelper: only what this mod (and the other stand-ins) call.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
		return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment);
	}

	public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) {
		return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
	}

	/** Whether any enchantment on the stack carries the given effect component. */
	public static boolean has(ItemStack stack, DataComponentType<?> componentType) {
		ItemEnchantments enchantments = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
		for (Map.Entry<Holder<Enchantment>, Integer> entry : enchantments.entrySet()) {
			if (entry.getKey().value().hasEffect(componentType)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs the post-attack effects of the attacker's and the target's enchantments. The stand-in
	 * enchantments carry no effect executors, so there is nothing to run.
	 */
	public static void doPostAttackEffects(ServerLevel level, Entity target, DamageSource damageSource) {
	}
}
