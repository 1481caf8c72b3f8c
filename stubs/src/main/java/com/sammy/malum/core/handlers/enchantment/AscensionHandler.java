// Stand-in for Malum's AscensionHandler: only what this mod calls.
package com.sammy.malum.core.handlers.enchantment;

import com.sammy.malum.registry.common.enchantment.EnchantmentKeys;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Ascension (a scythe enchantment): the wielder leaps up and forward, striking what stands around
 * it, and the scythe goes on cooldown. Each enchantment level shortens the cooldown.
 */
public class AscensionHandler {
	public static final int BASE_COOLDOWN = 80;
	public static final int COOLDOWN_PER_LEVEL = 20;
	public static final double STRIKE_RANGE = 3.0D;

	public static void triggerAscension(Level level, Player player, InteractionHand hand, ItemStack scythe) {
		int enchantmentLevel = EnchantmentKeys.getEnchantmentLevel(level, EnchantmentKeys.ASCENSION, scythe);
		int cooldown = Math.max(0, BASE_COOLDOWN - COOLDOWN_PER_LEVEL * enchantmentLevel);
		player.getCooldowns().addCooldown(scythe.getItem(), cooldown);

		Vec3 look = player.getLookAngle();
		player.setDeltaMovement(look.x * 0.5D, 0.8D + 0.1D * enchantmentLevel, look.z * 0.5D);
		if (!level.isClientSide) {
			float damage = (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE) * 0.5f;
			for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(STRIKE_RANGE), t -> t != player)) {
				target.hurt(player.damageSources().playerAttack(player), damage);
			}
		}
		player.swing(hand);
	}
}
