// Stand-in for Minecraft's ThrownTrident: only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/** A thrown trident: it hits once for 8 as trident damage, then drops back. */
public class ThrownTrident extends AbstractArrow {
	private boolean dealtDamage;

	public ThrownTrident(EntityType<? extends ThrownTrident> entityType, Level level) {
		super(entityType, level);
	}

	public ThrownTrident(Level level, LivingEntity shooter, ItemStack pickupItemStack) {
		super(EntityType.TRIDENT, shooter, level, pickupItemStack, null);
	}

	public boolean isFoil() {
		return this.getPickupItemStackOrigin().hasFoil();
	}

	@Override
	public void tick() {
		if (this.inGroundTime > 4) {
			this.dealtDamage = true;
		}
		// This stub has no loyalty return; the game flies a trident with loyalty back to its
		// owner.
		super.tick();
	}

	@Override
	protected EntityHitResult findHitEntity(net.minecraft.world.phys.Vec3 startVec, net.minecraft.world.phys.Vec3 endVec) {
		return this.dealtDamage ? null : super.findHitEntity(startVec, endVec);
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		Entity target = result.getEntity();
		// Damage is always 8 in this stub; the game adds the trident's enchantment damage bonus.
		float damage = 8.0F;
		Entity owner = this.getOwner();
		DamageSource source = this.damageSources().trident(this, owner == null ? this : owner);
		this.dealtDamage = true;
		if (target.hurt(source, damage) && target instanceof LivingEntity livingTarget) {
			this.doPostHurtEffects(livingTarget);
		}
		this.setDeltaMovement(this.getDeltaMovement().multiply(-0.01, -0.1, -0.01));
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(Items.TRIDENT);
	}

	@Override
	public ItemStack getWeaponItem() {
		return this.getPickupItemStackOrigin();
	}
}
