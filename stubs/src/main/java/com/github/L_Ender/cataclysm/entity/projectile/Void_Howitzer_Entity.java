// Stand-in for Cataclysm's Void_Howitzer_Entity: only what this mod calls.
package com.github.L_Ender.cataclysm.entity.projectile;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * A void shell: it flies straight and, on the server, bursts on the first entity in its path (not
 * its owner), hurting it with magic from its owner. It is gone after the burst or its lifetime.
 */
public class Void_Howitzer_Entity extends Projectile {
	public static final int LIFETIME = 100;

	private float damage = 10.0f;

	public Void_Howitzer_Entity(EntityType<? extends Void_Howitzer_Entity> type, Level level) {
		super(type, level);
		this.setNoGravity(true);
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}

	public float getDamage() {
		return damage;
	}

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide) {
			if (tickCount > LIFETIME) {
				discard();
				return;
			}
			List<Entity> hit = level().getEntities(this, getBoundingBox().expandTowards(getDeltaMovement()).inflate(0.3D),
					e -> e.isAlive() && e != getOwner());
			if (!hit.isEmpty()) {
				onHitEntity(new EntityHitResult(hit.get(0)));
				discard();
				return;
			}
		}
		setPos(position().add(getDeltaMovement()));
	}

	@Override
	protected void onHitEntity(EntityHitResult hitResult) {
		hitResult.getEntity().hurt(damageSources().indirectMagic(this, getOwner()), damage);
	}
}
