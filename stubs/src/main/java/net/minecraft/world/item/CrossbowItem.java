// Stand-in for Minecraft's CrossbowItem: only what this mod (and the other stand-ins) call.
package net.minecraft.world.item;

import java.util.function.Predicate;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CrossbowItem extends ProjectileWeaponItem {
	public static final int DEFAULT_RANGE = 8;

	public CrossbowItem(Item.Properties properties) {
		super(properties);
	}

	public static int getChargeDuration(ItemStack stack, LivingEntity shooter) {
		// Fixed at 25 ticks here, while Minecraft shortens the charge with enchantments such as
		// Quick Charge.
		return 25;
	}

	@Override
	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return getChargeDuration(stack, entity) + 3;
	}

	@Override
	public UseAnim getUseAnimation(ItemStack stack) {
		return UseAnim.CROSSBOW;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// Always starts drawing, while Minecraft fires a loaded crossbow and fails without
		// ammunition.
		player.startUsingItem(hand);
		return InteractionResultHolder.consume(stack);
	}

	@Override
	public Predicate<ItemStack> getSupportedHeldProjectiles() {
		return ARROW_OR_FIREWORK;
	}

	@Override
	public Predicate<ItemStack> getAllSupportedProjectiles() {
		return ARROW_ONLY;
	}

	@Override
	public int getDefaultProjectileRange() {
		return DEFAULT_RANGE;
	}
}
