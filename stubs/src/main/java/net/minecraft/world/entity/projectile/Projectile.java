// Stand-in for Minecraft's Projectile: only what this mod calls.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Something thrown or shot: it has an owner (who is credited with its hits), is launched with
 * {@link #shoot}, and reacts to what it hits through {@link #onHit}.
 */
public abstract class Projectile extends Entity {
	@Nullable
	private UUID ownerUUID;
	@Nullable
	private Entity cachedOwner;
	private boolean leftOwner;
	private boolean hasBeenShot;

	protected Projectile(EntityType<? extends Projectile> entityType, Level level) {
		super(entityType, level);
	}

	public void setOwner(@Nullable Entity owner) {
		if (owner != null) {
			this.ownerUUID = owner.getUUID();
			this.cachedOwner = owner;
		} else {
			this.ownerUUID = null;
			this.cachedOwner = null;
		}
	}

	@Nullable
	public Entity getOwner() {
		if (this.cachedOwner != null && !this.cachedOwner.isRemoved()) {
			return this.cachedOwner;
		}
		if (this.ownerUUID != null && this.level() instanceof ServerLevel serverLevel) {
			this.cachedOwner = serverLevel.getEntity(this.ownerUUID);
			return this.cachedOwner;
		}
		return null;
	}

	public Entity getEffectSource() {
		return this.getOwner() != null ? this.getOwner() : this;
	}

	@Override
	public void tick() {
		if (!this.hasBeenShot) {
			this.hasBeenShot = true;
		}
		if (!this.leftOwner) {
			this.leftOwner = this.checkLeftOwner();
		}
		super.tick();
	}

	/** Whether the projectile is clear of its owner (so it may hit it). */
	private boolean checkLeftOwner() {
		Entity owner = this.getOwner();
		return owner == null || !owner.getBoundingBox().intersects(this.getBoundingBox().inflate(1.0));
	}

	/** Launches in the direction (x, y, z) at the speed, spread by the inaccuracy; faces that way. */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 movement = this.getMovementToShoot(x, y, z, velocity, inaccuracy);
		this.setDeltaMovement(movement);
		this.hasImpulse = true;
		double horizontal = movement.horizontalDistance();
		this.setYRot((float) (Mth.atan2(movement.x, movement.z) * 180.0F / (float) Math.PI));
		this.setXRot((float) (Mth.atan2(movement.y, horizontal) * 180.0F / (float) Math.PI));
		this.yRotO = this.getYRot();
		this.xRotO = this.getXRot();
	}

	public Vec3 getMovementToShoot(double x, double y, double z, float velocity, float inaccuracy) {
		return new Vec3(x, y, z)
				.normalize()
				.add(this.random.triangle(0.0, 0.0172275 * (double) inaccuracy), this.random.triangle(0.0, 0.0172275 * (double) inaccuracy), this.random.triangle(0.0, 0.0172275 * (double) inaccuracy))
				.scale((double) velocity);
	}

	/** Launches along the shooter's rotation (x pitch, y yaw, z roll offset), adding the shooter's own motion. */
	public void shootFromRotation(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
		float dx = -Mth.sin(y * (float) (Math.PI / 180.0)) * Mth.cos(x * (float) (Math.PI / 180.0));
		float dy = -Mth.sin((x + z) * (float) (Math.PI / 180.0));
		float dz = Mth.cos(y * (float) (Math.PI / 180.0)) * Mth.cos(x * (float) (Math.PI / 180.0));
		this.shoot((double) dx, (double) dy, (double) dz, velocity, inaccuracy);
		Vec3 shooterMotion = shooter.getDeltaMovement();
		this.setDeltaMovement(this.getDeltaMovement().add(shooterMotion.x, shooter.onGround() ? 0.0 : shooterMotion.y, shooterMotion.z));
	}

	/** Dispatches a hit to onHitEntity or onHitBlock. */
	protected void onHit(HitResult result) {
		HitResult.Type type = result.getType();
		if (type == HitResult.Type.ENTITY) {
			this.onHitEntity((EntityHitResult) result);
		} else if (type == HitResult.Type.BLOCK) {
			this.onHitBlock((BlockHitResult) result);
		}
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
	}

	/** Whether the projectile may hit this entity: one that can be hit, and not its owner's mount or rider until it has left the owner. */
	protected boolean canHitEntity(Entity target) {
		if (!target.canBeHitByProjectile()) {
			return false;
		}
		Entity owner = this.getOwner();
		return owner == null || this.leftOwner || !owner.isPassengerOfSameVehicle(target);
	}

	protected void updateRotation() {
		Vec3 movement = this.getDeltaMovement();
		double horizontal = movement.horizontalDistance();
		this.setXRot((float) (Mth.atan2(movement.y, horizontal) * 180.0F / (float) Math.PI));
		this.setYRot((float) (Mth.atan2(movement.x, movement.z) * 180.0F / (float) Math.PI));
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		if (this.ownerUUID != null) {
			tag.putUUID("Owner", this.ownerUUID);
		}
		if (this.leftOwner) {
			tag.putBoolean("LeftOwner", true);
		}
		tag.putBoolean("HasBeenShot", this.hasBeenShot);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		if (tag.hasUUID("Owner")) {
			this.ownerUUID = tag.getUUID("Owner");
			this.cachedOwner = null;
		}
		this.leftOwner = tag.getBoolean("LeftOwner");
		this.hasBeenShot = tag.getBoolean("HasBeenShot");
	}
}
