package com.brisarix.reveriefoundry.entity.spells.fire.dragon_breath;

import io.redspace.ironsspellbooks.damage.DamageSources;
import io.redspace.ironsspellbooks.damage.ISSDamageTypes;
import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;
import io.redspace.ironsspellbooks.registries.ParticleRegistry;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * 火焰龙息
 * Flies through what it meets, burning each entity once, and stops at the first block. There it
 * leaves a FireDragonBreathPool with POOL_CHANCE, carrying its owner and damage.
 */
public class FireDragonBreathProjectile extends AbstractMagicProjectile {
    /** Chance that a pool is left where the breath lands; the spell text says 30%. */
    public static final float POOL_CHANCE = 0.3f;
    /** 80 ticks is four seconds of burning, the same as the pool. */
    public static final int BURN_TICKS = 80;

    private final Set<Integer> hitEntities = new HashSet<>();
    private DamageSource damageSource;

    public FireDragonBreathProjectile(EntityType<? extends FireDragonBreathProjectile> entityType, Level level) {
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
            level().addParticle(ParticleRegistry.DRAGON_FIRE_PARTICLE.get(), getX(), getY(), getZ(), 0, 0, 0);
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
                    DamageSources.getHolderFromResource(target, ISSDamageTypes.FIRE_MAGIC), this,
                    this.getOwner());
        }
        target.hurt(damageSource, getDamage());
        target.setRemainingFireTicks(BURN_TICKS);
    }

    @Override
    protected void onHitBlock(BlockHitResult hitResult) {
        if (random.nextFloat() < POOL_CHANCE) {
            FireDragonBreathPool pool = new FireDragonBreathPool(level());
            pool.setOwner(getOwner());
            pool.setDamage(getDamage());
            pool.setPos(hitResult.getLocation());
            level().addFreshEntity(pool);
        }
        discard();
    }
}
