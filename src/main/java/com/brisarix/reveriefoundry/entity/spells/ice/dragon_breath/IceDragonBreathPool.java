/*
 * A circular ice pool that hurts, freezes and slows living entities inside it, using ice-magic
 * damage credited to the pool and its owner, shown with snowflake particles.
 */
package com.brisarix.reveriefoundry.entity.spells.ice.dragon_breath;

import com.brisarix.reveriefoundry.registry.RFEntityRegistry;

import io.redspace.ironsspellbooks.damage.DamageSources;
import io.redspace.ironsspellbooks.damage.ISSDamageTypes;
import io.redspace.ironsspellbooks.entity.spells.AoeEntity;
import io.redspace.ironsspellbooks.registries.ParticleRegistry;

import java.util.Optional;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class IceDragonBreathPool extends AoeEntity {

    private DamageSource damageSource;

    public IceDragonBreathPool(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
        this.setCircular();
        // Radius starts at 1.8; the negative deltas below make it shrink per use and per tick.
        this.setRadius(1.8f);
        this.radiusOnUse = -0.15f;
        this.radiusPerTick = -0.02f;
    }

    public IceDragonBreathPool(Level level) {
        this(RFEntityRegistry.ICE_DRAGON_BREATH_POOL.get(), level);
    }

    @Override
    public void applyEffect(LivingEntity target) {
        // Built lazily on the first hit, since resolving the damage type needs an entity's level;
        // every later target reuses this source.
        if (damageSource == null) {
            damageSource = new DamageSource(
                    DamageSources.getHolderFromResource(target, ISSDamageTypes.ICE_MAGIC), this,
                    this.getOwner());
        }
        DamageSources.ignoreNextKnockback(target);
        // Half the pool's damage, e.g. a damage of 4.0 gives 2.0 per application.
        target.hurt(damageSource, getDamage() * 0.5f);
        target.setTicksFrozen(100);
        // Slowness lasts 60 ticks at amplifier 1, which is level II; frozen ticks are set to 100.
        target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1));
    }

    @Override
    public float getParticleCount() {
        return 4f;
    }

    @Override
    public Optional<ParticleOptions> getParticle() {
        return Optional.of(ParticleRegistry.SNOWFLAKE_PARTICLE.get());
    }
}
