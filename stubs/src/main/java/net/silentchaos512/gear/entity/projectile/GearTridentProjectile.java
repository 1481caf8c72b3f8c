// Stand-in for Silent Gear's GearTridentProjectile: only what this mod calls.
package net.silentchaos512.gear.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.silentchaos512.gear.setup.SgEntities;
import net.silentchaos512.gear.util.GearHelper;

/**
 * A thrown gear trident. It hits for the trident's attack damage (at least 1), once, then bounces
 * off.
 */
public class GearTridentProjectile extends AbstractArrow {
	private boolean dealtDamage;

	public GearTridentProjectile(EntityType<? extends GearTridentProjectile> type, Level level) {
		super(type, level);
	}

	public GearTridentProjectile(Level level, LivingEntity thrower, ItemStack trident) {
		super(SgEntities.GEAR_TRIDENT.get(), thrower.getX(), thrower.getEyeY() - 0.1, thrower.getZ(), level, trident.copyWithCount(1), trident);
		this.setOwner(thrower);
	}

	public boolean hasDealtDamage() {
		return dealtDamage;
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		Entity target = result.getEntity();
		ItemStack weapon = this.getWeaponItem();
		float damage = weapon != null ? Math.max(1f, GearHelper.getAttackDamageModifier(weapon)) : 1f;
		Entity owner = this.getOwner();
		DamageSource source = this.damageSources().trident(this, owner == null ? this : owner);
		this.dealtDamage = true;
		target.hurt(source, damage);
		this.setDeltaMovement(this.getDeltaMovement().multiply(-0.01, -0.1, -0.01));
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		ItemStack weapon = this.getWeaponItem();
		return weapon != null ? weapon.copy() : ItemStack.EMPTY;
	}
}
