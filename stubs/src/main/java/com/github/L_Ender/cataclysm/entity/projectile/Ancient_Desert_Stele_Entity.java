// Stand-in for Cataclysm's Ancient_Desert_Stele_Entity: only what this mod calls.
package com.github.L_Ender.cataclysm.entity.projectile;

import com.github.L_Ender.cataclysm.init.ModEntities;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * A stone stele that falls after its warm-up: on that tick it hurts the living entities it lands
 * on (not its owner) with its damage, then it stands for {@link #STAND_TICKS} ticks and is gone.
 */
public class Ancient_Desert_Stele_Entity extends Entity {
	public static final int STAND_TICKS = 20;

	private int warmupDelayTicks;
	private float damage;
	@Nullable
	private LivingEntity owner;
	private boolean landed;
	private int standTicks;

	public Ancient_Desert_Stele_Entity(EntityType<? extends Ancient_Desert_Stele_Entity> type, Level level) {
		super(type, level);
	}

	public Ancient_Desert_Stele_Entity(Level level, double x, double y, double z, float yRot, int warmupDelayTicks, float damage, @Nullable LivingEntity owner) {
		this(ModEntities.ANCIENT_DESERT_STELE.get(), level);
		this.setOwner(owner);
		this.warmupDelayTicks = warmupDelayTicks;
		this.damage = damage;
		this.setYRot(yRot * (180F / (float) Math.PI));
		this.setPos(x, y, z);
	}

	public void setOwner(@Nullable LivingEntity owner) {
		this.owner = owner;
	}

	@Nullable
	public LivingEntity getOwner() {
		return owner;
	}

	public float getDamage() {
		return damage;
	}

	@Override
	public void tick() {
		super.tick();
		if (level().isClientSide) {
			return;
		}
		if (!landed) {
			if (--warmupDelayTicks <= 0) {
				landed = true;
				for (LivingEntity target : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(0.5D, 6.0D, 0.5D),
						t -> t.isAlive() && t != owner)) {
					target.hurt(damageSources().indirectMagic(this, owner), damage);
				}
			}
		} else if (++standTicks >= STAND_TICKS) {
			discard();
		}
	}

	@Override
	public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) {
		return false;
	}
}
