package com.brisarix.reveriefoundry.entity.spells.lightning;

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
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class LightningDragonBreathPool extends AoeEntity {

    private DamageSource damageSource;

    public LightningDragonBreathPool(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
        this.setCircular();
        // Radius starts at 1.8; the negative deltas below make it shrink per use and per tick.
        this.setRadius(1.8f);
        this.radiusOnUse = -0.15f;
        this.radiusPerTick = -0.02f;
    }

    public LightningDragonBreathPool(Level level) {
        this(RFEntityRegistry.LIGHTNING_DRAGON_BREATH_POOL.get(), level);
    }

    @Override
    public void applyEffect(LivingEntity target) {
        // Created on the first hit, since the damage-type lookup needs an entity to reach
        // registries; reused, with the same owner, for every later target.
        if (damageSource == null) {
            damageSource = new DamageSource(
                    DamageSources.getHolderFromResource(target, ISSDamageTypes.LIGHTNING_MAGIC),
                    this, this.getOwner());
        }
        DamageSources.ignoreNextKnockback(target);
        target.hurt(damageSource, getDamage());
        target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 0));
        target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 0));
        // A 5% roll per application, about one in twenty. The roll is made only on the server
        // side, where entities added to the level reach all players.
        if (random.nextFloat() < 0.05f && !level().isClientSide) {
            LightningBolt lightningBolt = EntityType.LIGHTNING_BOLT.create(level());
            // Visual-only with zero damage, so the bolt neither hurts nor ignites anything and
            // only marks the strike.
            lightningBolt.setVisualOnly(true);
            lightningBolt.setDamage(0);
            lightningBolt.setPos(target.position());
            level().addFreshEntity(lightningBolt);
        }
    }

    @Override
    public float getParticleCount() {
        return 3f;
    }

    @Override
    public Optional<ParticleOptions> getParticle() {
        return Optional.of(ParticleRegistry.ELECTRICITY_PARTICLE.get());
    }
}
