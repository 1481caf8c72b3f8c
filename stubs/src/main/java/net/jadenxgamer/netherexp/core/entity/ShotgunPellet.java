// Stand-in for the nether mod's ShotgunPellet: only what this mod calls. A pellet that flies
// straight and hurts the first entity it hits for getDamage().
package net.jadenxgamer.netherexp.core.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ShotgunPellet extends Projectile {
	public ShotgunPellet(EntityType<? extends ShotgunPellet> entityType, Level level) {
		super(entityType, level);
	}

	protected float getDamage() {
		return 2.0F;
	}

	/** Flies its motion each tick and, on the server, hits the first entity in the way. */
	@Override
	public void tick() {
		super.tick();
		Vec3 start = position();
		Vec3 end = start.add(getDeltaMovement());
		EntityHitResult hit = ProjectileUtil.getEntityHitResult(level(), this, start, end, getBoundingBox().expandTowards(getDeltaMovement()).inflate(1.0), this::canHitEntity);
		if (hit != null && !level().isClientSide) {
			onHit(hit);
		}
		if (!isRemoved()) {
			setPos(end);
		}
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		result.getEntity().hurt(damageSources().thrown(this, getOwner()), getDamage());
		discard();
	}

	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		if (result.getType() == HitResult.Type.BLOCK) {
			discard();
		}
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
	}
}
