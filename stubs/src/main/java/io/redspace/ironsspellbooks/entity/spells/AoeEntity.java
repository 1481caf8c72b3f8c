// Stand-in for Iron's Spellbooks' AoeEntity: only what this mod calls.
package io.redspace.ironsspellbooks.entity.spells;

import java.util.Optional;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * A lingering area (a cloud or a pool). Every {@link #REAPPLICATION_DELAY} ticks it applies its
 * effect to the living entities inside (its owner excepted); the radius changes by
 * {@link #radiusPerTick} each tick and by {@link #radiusOnUse} after each round that hit someone.
 * It is gone when its radius reaches 0 or its duration runs out. A circular area measures the
 * horizontal distance from its centre; otherwise it is the square box.
 */
public abstract class AoeEntity extends Projectile {
	public static final int REAPPLICATION_DELAY = 10;
	public static final float HEIGHT = 1.0f;

	protected float radiusOnUse;
	protected float radiusPerTick;
	private float radius = 1.0f;
	private boolean circular;
	private float damage;
	private int duration = 600;

	public AoeEntity(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
		this.setNoGravity(true);
	}

	public void setCircular() {
		this.circular = true;
	}

	public boolean isCircular() {
		return circular;
	}

	public void setRadius(float radius) {
		this.radius = Math.max(0.0f, radius);
	}

	public float getRadius() {
		return radius;
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}

	public float getDamage() {
		return damage;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public int getDuration() {
		return duration;
	}

	public abstract void applyEffect(LivingEntity target);

	/** Particles per block of radius each client tick. */
	public float getParticleCount() {
		return 1.0f;
	}

	public Optional<ParticleOptions> getParticle() {
		return Optional.empty();
	}

	@Override
	public void tick() {
		super.tick();
		if (level().isClientSide) {
			spawnParticles();
			return;
		}
		if (tickCount % REAPPLICATION_DELAY == 0) {
			checkHits();
		}
		setRadius(radius + radiusPerTick);
		if (radius <= 0.0f || tickCount > duration) {
			discard();
		}
	}

	/** One round: the effect on each living entity inside. */
	public void checkHits() {
		AABB area = new AABB(getX() - radius, getY(), getZ() - radius, getX() + radius, getY() + HEIGHT, getZ() + radius);
		boolean hit = false;
		for (LivingEntity target : level().getEntitiesOfClass(LivingEntity.class, area, t -> t.isAlive() && t != getOwner())) {
			if (circular) {
				double dx = target.getX() - getX();
				double dz = target.getZ() - getZ();
				if (dx * dx + dz * dz > radius * radius) {
					continue;
				}
			}
			applyEffect(target);
			hit = true;
		}
		if (hit) {
			setRadius(radius + radiusOnUse);
		}
	}

	private void spawnParticles() {
		getParticle().ifPresent(particle -> {
			int count = (int) Math.ceil(getParticleCount() * radius);
			for (int i = 0; i < count; i++) {
				double angle = random.nextDouble() * Math.PI * 2;
				double distance = circular ? Math.sqrt(random.nextDouble()) * radius : random.nextDouble() * radius;
				level().addParticle(particle, getX() + Math.cos(angle) * distance, getY() + 0.1D, getZ() + Math.sin(angle) * distance, 0.0D, 0.02D, 0.0D);
			}
		});
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putFloat("Radius", radius);
		tag.putFloat("Damage", damage);
		tag.putInt("Duration", duration);
		tag.putBoolean("Circular", circular);
		tag.putFloat("RadiusOnUse", radiusOnUse);
		tag.putFloat("RadiusPerTick", radiusPerTick);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		radius = tag.getFloat("Radius");
		damage = tag.getFloat("Damage");
		duration = tag.getInt("Duration");
		circular = tag.getBoolean("Circular");
		radiusOnUse = tag.getFloat("RadiusOnUse");
		radiusPerTick = tag.getFloat("RadiusPerTick");
	}
}
