// Stand-in for Iron's Spellbooks' AbstractMagicProjectile: only what this mod calls.
package io.redspace.ironsspellbooks.entity.spells;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A spell projectile: it flies straight at its speed, without gravity, for at most its lifetime.
 * On the server each tick it hits the nearest entity it may hit along its path, else the solid
 * block it flies into.
 */
public abstract class AbstractMagicProjectile extends Projectile {
	protected float damage;

	protected AbstractMagicProjectile(EntityType<? extends AbstractMagicProjectile> type, Level level) {
		super(type, level);
		this.setNoGravity(true);
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}

	public float getDamage() {
		return damage;
	}

	/** Blocks per tick. */
	public float getSpeed() {
		return 1.0f;
	}

	/** Ticks it flies before it is gone. */
	public int getLifetime() {
		return 200;
	}

	/** Sends it off along the direction at its speed. */
	public void shoot(Vec3 direction) {
		this.setDeltaMovement(direction.normalize().scale(getSpeed()));
	}

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide) {
			if (tickCount > getLifetime()) {
				discard();
				return;
			}
			HitResult hit = findHit();
			if (hit != null) {
				onHit(hit);
				if (isRemoved()) {
					return;
				}
			}
		}
		setPos(position().add(getDeltaMovement()));
	}

	@Nullable
	protected HitResult findHit() {
		Vec3 motion = getDeltaMovement();
		List<Entity> entities = level().getEntities(this, getBoundingBox().expandTowards(motion).inflate(0.3D), this::canHitEntity);
		if (!entities.isEmpty()) {
			Entity nearest = entities.stream().min(Comparator.comparingDouble(this::distanceToSqr)).get();
			return new EntityHitResult(nearest);
		}
		Vec3 next = position().add(motion);
		BlockPos blockPos = BlockPos.containing(next);
		if (!level().getBlockState(blockPos).isAir()) {
			return new BlockHitResult(next, Direction.UP, blockPos, false);
		}
		return null;
	}

	/** What a projectile may hit, but never its caster. */
	@Override
	protected boolean canHitEntity(Entity target) {
		return super.canHitEntity(target) && target != getOwner();
	}
}
