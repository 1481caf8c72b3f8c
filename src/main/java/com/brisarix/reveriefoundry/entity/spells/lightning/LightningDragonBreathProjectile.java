package com.brisarix.reveriefoundry.entity.spells.lightning;

import io.redspace.ironsspellbooks.damage.DamageSources;
import io.redspace.ironsspellbooks.damage.ISSDamageTypes;
import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;
import io.redspace.ironsspellbooks.registries.ParticleRegistry;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * 落雷龙息
 * Flies through what it meets, weakening and slowing each entity once, and stops at the first
 * block. There it leaves a LightningDragonBreathPool with POOL_CHANCE,
 * carrying its owner and damage.
 */
public class LightningDragonBreathProjectile extends AbstractMagicProjectile {
    /** Chance that a pool is left where the breath lands; the spell text says 30%. */
    public static final float POOL_CHANCE = 0.3f;
    /** Weakness I and Slowness I, 60 ticks (three seconds) each, the same as the pool. */
    public static final int WEAKNESS_TICKS = 60;
    public static final int SLOW_TICKS = 60;

    private final Set<Integer> hitEntities = new HashSet<>();
    private DamageSource damageSource;

    public LightningDragonBreathProjectile(EntityType<? extends LightningDragonBreathProjectile> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public float getSpeed() {
        return 0.8f;
    }

    /** 20 ticks at 0.8 blocks a tick: the breath reaches about 16 blocks. */
    @Override
    public int getLifetime() {
        return 20;
    }

    @Override
    public void tick() {
        super.tick();
        if (level().isClientSide) {
            level().addParticle(ParticleRegistry.ELECTRICITY_PARTICLE.get(), getX(), getY(), getZ(), 0, 0, 0);
        }
    }

    @Override
    protected boolean canHitEntity(Entity target) {
        return super.canHitEntity(target) && !hitEntities.contains(target.getId());
    }

    @Override
    protected void onHitEntity(EntityHitResult hitResult) {
        Entity entity = hitResult.getEntity();
        hitEntities.add(entity.getId());
        if (!(entity instanceof LivingEntity target)) {
            return;
        }
        // Built on first hit, like the pool's, because the holder lookup needs an entity.
        if (damageSource == null) {
            damageSource = new DamageSource(
                    DamageSources.getHolderFromResource(target, ISSDamageTypes.LIGHTNING_MAGIC), this,
                    this.getOwner());
        }
        target.hurt(damageSource, getDamage());
        target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, WEAKNESS_TICKS, 0));
        target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, SLOW_TICKS, 0));
    }

    @Override
    protected void onHitBlock(BlockHitResult hitResult) {
        if (random.nextFloat() < POOL_CHANCE) {
            LightningDragonBreathPool pool = new LightningDragonBreathPool(level());
            pool.setOwner(getOwner());
            pool.setDamage(getDamage());
            pool.setPos(hitResult.getLocation());
            level().addFreshEntity(pool);
        }
        discard();
    }
}
