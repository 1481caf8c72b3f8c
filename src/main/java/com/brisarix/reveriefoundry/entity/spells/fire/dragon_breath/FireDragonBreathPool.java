/*
 * A circular fire pool. Each effect application deals fire-magic damage credited to the pool and
 * its owner, cancels that hit's knockback and sets the target burning.
 */
package com.brisarix.reveriefoundry.entity.spells.fire.dragon_breath;

import com.brisarix.reveriefoundry.registry.RFEntityRegistry;

import io.redspace.ironsspellbooks.damage.DamageSources;
import io.redspace.ironsspellbooks.damage.ISSDamageTypes;
import io.redspace.ironsspellbooks.entity.spells.AoeEntity;
import io.redspace.ironsspellbooks.registries.ParticleRegistry;

import java.util.Optional;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class FireDragonBreathPool extends AoeEntity {

    private DamageSource damageSource;

    public FireDragonBreathPool(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
        this.setCircular();
        // Radius starts at 1.8; the negative deltas below make it shrink per use and per tick.
        this.setRadius(1.8f);
        this.radiusOnUse = -0.15f;
        this.radiusPerTick = -0.02f;
    }

    public FireDragonBreathPool(Level level) {
        this(RFEntityRegistry.FIRE_DRAGON_BREATH_POOL.get(), level);
    }

    @Override
    public void applyEffect(LivingEntity target) {
        // The source is built once, on the first hit, because resolving the damage type needs a
        // target's level; later targets reuse it and its owner.
        if (damageSource == null) {
            damageSource = new DamageSource(
                    DamageSources.getHolderFromResource(target, ISSDamageTypes.FIRE_MAGIC), this,
                    this.getOwner());
        }
        DamageSources.ignoreNextKnockback(target);
        target.hurt(damageSource, getDamage());
        // Sets rather than adds 80 ticks (four seconds) of burning, so repeated hits refresh it
        // instead of stacking it.
        target.setRemainingFireTicks(80);
    }

    @Override
    public float getParticleCount() {
        return 4f;
    }

    @Override
    public Optional<ParticleOptions> getParticle() {
        return Optional.of(ParticleRegistry.DRAGON_FIRE_PARTICLE.get());
    }
}
