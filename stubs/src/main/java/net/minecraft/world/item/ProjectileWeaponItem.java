// Stand-in for Minecraft's ProjectileWeaponItem: only what this mod (and the other stand-ins) call.
package net.minecraft.world.item;

import java.util.function.Predicate;

public abstract class ProjectileWeaponItem extends Item {
	/**
	 * Plain arrows only; Minecraft matches the whole arrows item tag.
	 */
	public static final Predicate<ItemStack> ARROW_ONLY = stack -> stack.is(Items.ARROW);
	public static final Predicate<ItemStack> ARROW_OR_FIREWORK = ARROW_ONLY.or(stack -> stack.is(Items.FIREWORK_ROCKET));

	public ProjectileWeaponItem(Item.Properties properties) {
		super(properties);
	}

	public Predicate<ItemStack> getSupportedHeldProjectiles() {
		return this.getAllSupportedProjectiles();
	}

	public abstract Predicate<ItemStack> getAllSupportedProjectiles();

	public abstract int getDefaultProjectileRange();

	@Override
	public int getEnchantmentValue() {
		return 1;
	}
}
