// Stand-in for Minecraft's LightningBolt: only what this mod calls.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * A lightning strike. Unless it is only visual, on its first ticks it hurts every entity within 3
 * blocks (each once) for its damage as lightning damage and sets it on fire; it is gone a few ticks
 * later.
 */
public class LightningBolt extends Entity {
	private int life = 2;
	private int flashes;
	private boolean visualOnly;
	@Nullable
	private ServerPlayer cause;
	private final Set<Entity> hitEntities = new HashSet<>();
	private float damage = 5.0F;

	public LightningBolt(EntityType<? extends LightningBolt> entityType, Level level) {
		super(entityType, level);
		this.noPhysics = true;
		this.flashes = this.random.nextInt(3) + 1;
	}

	public void setVisualOnly(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	public boolean isVisualOnly() {
		return this.visualOnly;
	}

	public float getDamage() {
		return this.damage;
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}

	@Nullable
	public ServerPlayer getCause() {
		return this.cause;
	}

	public void setCause(@Nullable ServerPlayer cause) {
		this.cause = cause;
	}

	@Override
	public void tick() {
		super.tick();
		this.life--;
		if (this.life < 0) {
			if (this.flashes == 0) {
				this.discard();
			} else if (this.life < -this.random.nextInt(10)) {
				this.flashes--;
				this.life = 1;
			}
		}
		if (this.life >= 0 && !this.level().isClientSide() && !this.visualOnly) {
			AABB area = new AABB(this.getX() - 3.0, this.getY() - 3.0, this.getZ() - 3.0, this.getX() + 3.0, this.getY() + 6.0 + 3.0, this.getZ() + 3.0);
			List<Entity> entities = this.level().getEntities(this, area, Entity::isAlive);
			for (Entity entity : entities) {
				if (this.hitEntities.add(entity)) {
					entity.igniteForSeconds(8.0F);
					entity.hurt(this.damageSources().lightningBolt(), this.damage);
				}
			}
		}
	}

	public Set<Entity> getHitEntities() {
		return Set.copyOf(this.hitEntities);
	}

	@Override
	public boolean shouldRenderAtSqrDistance(double distance) {
		double size = 64.0 * 4.0;
		return distance < size * size;
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
	}
}
