/*
 * An area-damage entity that waits out a warmup on the server, then hurts living entities near it
 * for a fixed window, then removes itself. The client side only counts ticks and draws a rising
 * soul-fire spiral. The caster is kept both as a live reference and as a UUID; only the UUID is
 * saved, and the reference is found again from it when needed. The damage value sits in synced
 * entity data, so clients see the value the server set.
 */
package com.brisarix.reveriefoundry.entity;

import com.brisarix.reveriefoundry.registry.RFEntityRegistry;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class PhantomHalberdEntity extends Entity {
    /**
     * A server-side countdown that keeps going below zero after the warmup ends; its negative
     * value marks where the entity is in the damage window.
     */
    private int warmupDelayTicks;
    /**
     * On the client this counts every tick from spawn. On the server it counts only the ticks
     * after the warmup has run out.
     */
    public int lifeTicks;
    private LivingEntity caster;
    private UUID casterUuid;
    private static final EntityDataAccessor<Float> DAMAGE = SynchedEntityData.defineId(PhantomHalberdEntity.class, EntityDataSerializers.FLOAT);

    public PhantomHalberdEntity(EntityType<? extends PhantomHalberdEntity> type, Level level) {
        super(type, level);
    }

    public PhantomHalberdEntity(Level worldIn, double x, double y, double z, int delay, LivingEntity casterIn, float damage) {
        this(RFEntityRegistry.PHANTOM_HALBERD.get(), worldIn);
        this.warmupDelayTicks = delay;
        // setDamage can run here because entityData is already set up by the chained constructor.
        setCaster(casterIn);
        setDamage(damage);
        setPos(x, y, z);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(DAMAGE, 0.0f);
    }

    public float getDamage() {
        return entityData.get(DAMAGE);
    }

    public void setDamage(float damage) {
        entityData.set(DAMAGE, damage);
    }

    public void setCaster(@Nullable LivingEntity caster) {
        this.caster = caster;
        this.casterUuid = caster == null ? null : caster.getUUID();
    }

    @Nullable
    public LivingEntity getCaster() {
        // After loading, only casterUuid is known, so the caster is looked up again here, once, on
        // the server. On the client this stays null unless setCaster was called.
        if (this.caster == null && this.casterUuid != null && this.level() instanceof net.minecraft.server.level.ServerLevel) {
            Entity entity = ((net.minecraft.server.level.ServerLevel) this.level()).getEntity(this.casterUuid);
            if (entity instanceof LivingEntity) {
                this.caster = (LivingEntity) entity;
            }
        }
        return this.caster;
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        // Only the UUID is restored here; the caster reference itself is filled in later by
        // getCaster.
        this.warmupDelayTicks = tag.getInt("Warmup");
        this.setDamage(tag.getFloat("Damage"));
        if (tag.hasUUID("Owner")) {
            this.casterUuid = tag.getUUID("Owner");
        }
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putInt("Warmup", this.warmupDelayTicks);
        tag.putFloat("Damage", this.getDamage());
        if (this.casterUuid != null) {
            tag.putUUID("Owner", this.casterUuid);
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (this.level().isClientSide) {
            spawnParticles();
            ++this.lifeTicks;
        } else {
            --this.warmupDelayTicks;
            if (this.warmupDelayTicks < 0) {
                // The damage window covers warmup values -13 to -33, which is 21 server ticks.
                // With a delay of 5, damage runs from tick 18 to tick 38 after spawn.
                if (this.warmupDelayTicks < -12 && this.warmupDelayTicks > -34) {
                    // The hit box is the entity's own bounds grown by 0.5 on every side.
                    AABB damageBox = this.getBoundingBox().inflate(0.5);
                    for (LivingEntity target : this.level().getEntitiesOfClass(LivingEntity.class, damageBox)) {
                        damage(target);
                    }
                }
                // Discard after more than 70 ticks of life
                if (++this.lifeTicks > 70) {
                    this.discard();
                }
            }
        }
    }

    private void spawnParticles() {
        // Particles stop after 50 client ticks, while the entity lingers on until the server
        // discards it.
        if (this.lifeTicks > 50) return;

        Vec3 center = this.position();
        // Spiral effect
        for (int i = 0; i < 5; i++) {
            // The five flames are a fifth of a turn apart, and the whole ring turns by 0.2 of a
            // turn per tick. Height climbs 0.1 per tick and wraps every 20 ticks, so the spiral
            // rises from 0 to 1.9 blocks and starts again.
            double angle = (this.lifeTicks * 0.2 + i / 5.0) * 2.0 * Math.PI;
            double radius = 0.5;
            double x = center.x + Math.cos(angle) * radius;
            double z = center.z + Math.sin(angle) * radius;
            double y = center.y + (this.lifeTicks % 20) * 0.1;
            this.level().addParticle(ParticleTypes.SOUL_FIRE_FLAME, x, y, z, 0, 0.05, 0);
        }
        
        // Uses tickCount rather than lifeTicks, so a soul particle appears every fifth tick for as
        // long as the spiral runs.
        if (this.tickCount % 5 == 0) {
             this.level().addParticle(ParticleTypes.SOUL, center.x, center.y + 0.5, center.z, 0, 0.1, 0);
        }
    }

    protected void damage(LivingEntity target) {
        LivingEntity caster = this.getCaster();
        // The caster is never hit. With no caster, every other living target takes plain magic
        // damage; with a caster, targets allied in either direction are skipped.
        if (target.isAlive() && !target.isInvulnerable() && target != caster) {
            if (caster == null) {
                target.hurt(this.damageSources().magic(), this.getDamage());
            } else if (!caster.isAlliedTo(target) && !target.isAlliedTo(caster)) {
                target.hurt(this.damageSources().indirectMagic(this, caster), this.getDamage());
            }
             // Impact particles are sent for every target that passes the outer check, whether or
             // not it was actually hurt.
             if (this.level() instanceof net.minecraft.server.level.ServerLevel serverLevel) {
                serverLevel.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, target.getX(), target.getY() + target.getBbHeight() / 2, target.getZ(), 10, 0.3, 0.3, 0.3, 0.1);
            }
        }
    }

    @Override
    public boolean shouldRenderAtSqrDistance(double distance) {
        // The squared distance is compared with 64 squared, so the entity renders within 64
        // blocks.
        return distance < 64.0 * 64.0;
    }
}
