/*
 * Extends the Dead King boss with extra barrage goals in its first and final phases and a one-time
 * soul shield. In phase 2, when health first drops below 20%, the server raises a 300-tick shield
 * that takes 60% off each hit. The shield loses 10 ticks per absorbed hit and 1 per tick, and
 * draws a rotating fire ring while it is up. Shield state lives in the added fields and is written
 * to and read back from save data, so a reloaded boss keeps an active shield and does not trigger
 * it again.
 */
package com.brisarix.reveriefoundry.mixin.ironspellbooks;

import com.brisarix.reveriefoundry.compat.ISS.DeadKingBarrageGoal;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;
import io.redspace.ironsspellbooks.entity.mobs.dead_king_boss.DeadKingBoss;
import io.redspace.ironsspellbooks.registries.SoundRegistry;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DeadKingBoss.class)
public abstract class DeadKingBossMixin extends AbstractSpellCastingMob {
    /**
     * True while the shield absorbs damage. It is set only in triggerSoulShield and cleared when
     * the duration reaches zero.
     */
    @Unique
    private boolean reverie_Foundry$hasSoulShield = false;

    /**
     * Ticks of shield left. It starts at 300, and both hits and ticks drain it.
     */
    @Unique
    private int reverie_Foundry$soulShieldDuration = 0;

    /**
     * Nothing here clears this once it is set, so the shield triggers at most once per boss. It is
     * saved, so a reload keeps that limit.
     */
    @Unique
    private boolean reverie_Foundry$hasTriggeredShield = false;

    /**
     * Drives the ring's rotation and its 5-tick rhythm. It is not saved, so the ring pattern
     * restarts after a reload.
     */
    @Unique
    private int reverie_Foundry$shieldParticleTimer = 0;

    /**
     * Needed only so this class compiles as a subclass of AbstractSpellCastingMob.
     */
    protected DeadKingBossMixin(EntityType<? extends AbstractSpellCastingMob> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Appends four barrage goals at priority 3, each wrapping a registered spell, after the
     * original first-phase goals are in place.
     */
    @Inject(method = "setFirstPhaseGoals", at = @At("TAIL"))
    private void onSetFirstPhaseGoals(CallbackInfo ci) {
        DeadKingBoss self = (DeadKingBoss) (Object) this;
        self.goalSelector.addGoal(3,
                new DeadKingBarrageGoal(self, SpellRegistry.CHAIN_LIGHTNING_SPELL.get(), 2, 3, 120, 200, 1));
        self.goalSelector.addGoal(3,
                new DeadKingBarrageGoal(self, SpellRegistry.DEVOUR_SPELL.get(), 2, 3, 80, 150, 1));
        self.goalSelector.addGoal(3,
                new DeadKingBarrageGoal(self, SpellRegistry.ACID_ORB_SPELL.get(), 2, 3, 100, 180, 2));
        self.goalSelector.addGoal(3,
                new DeadKingBarrageGoal(self, SpellRegistry.RAY_OF_FROST_SPELL.get(), 2, 3, 90, 160, 1));
    }

    /**
     * Same as above for the final phase, with five spells.
     */
    @Inject(method = "setFinalPhaseGoals", at = @At("TAIL"))
    private void onSetFinalPhaseGoals(CallbackInfo ci) {
        DeadKingBoss self = (DeadKingBoss) (Object) this;
        self.goalSelector.addGoal(3,
                new DeadKingBarrageGoal(self, SpellRegistry.FIRE_ARROW_SPELL.get(), 3, 4, 60, 120, 3));
        self.goalSelector.addGoal(3,
                new DeadKingBarrageGoal(self, SpellRegistry.BLAZE_STORM_SPELL.get(), 3, 4, 80, 150, 1));
        self.goalSelector.addGoal(3,
                new DeadKingBarrageGoal(self, SpellRegistry.SACRIFICE_SPELL.get(), 3, 4, 100, 180, 1));
        self.goalSelector.addGoal(3,
                new DeadKingBarrageGoal(self, SpellRegistry.LIGHTNING_LANCE_SPELL.get(), 3, 4, 70, 130, 1));
        self.goalSelector.addGoal(3,
                new DeadKingBarrageGoal(self, SpellRegistry.RAISE_DEAD_SPELL.get(), 3, 4, 200, 350, 1));
    }

    /**
     * Saves the three shield fields; the particle timer is not written.
     */
    @Inject(method = "addAdditionalSaveData", at = @At("RETURN"))
    private void onAddAdditionalSaveData(CompoundTag tag, CallbackInfo ci) {
        tag.putBoolean("hasSoulShield", reverie_Foundry$hasSoulShield);
        tag.putInt("soulShieldDuration", reverie_Foundry$soulShieldDuration);
        tag.putBoolean("hasTriggeredShield", reverie_Foundry$hasTriggeredShield);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("RETURN"))
    private void onReadAdditionalSaveData(CompoundTag tag, CallbackInfo ci) {
        // The duration is read only together with the flag. When a save lacks the key, both keep
        // their defaults of false and 0.
        if (tag.contains("hasSoulShield")) {
            reverie_Foundry$hasSoulShield = tag.getBoolean("hasSoulShield");
            reverie_Foundry$soulShieldDuration = tag.getInt("soulShieldDuration");
        }
        if (tag.contains("hasTriggeredShield")) {
            reverie_Foundry$hasTriggeredShield = tag.getBoolean("hasTriggeredShield");
        }
    }

    /**
     * With a shield up on the server, setting the return value cancels the rest of the original
     * hurt. With no shield up, nothing is set and the boss takes full damage.
     */
    @Inject(method = "hurt", at = @At("HEAD"), cancellable = true)
    private void onHurt(DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        DeadKingBoss self = (DeadKingBoss) (Object) this;
        Level level = self.level();

        if (reverie_Foundry$hasSoulShield && !level.isClientSide && reverie_Foundry$soulShieldDuration > 0) {
            // The shield takes 60%, so a 20-damage hit passes on 8.
            float absorbed = amount * 0.6f;
            float remainingDamage = amount - absorbed;

            if (level instanceof ServerLevel serverLevel) {
                MagicManager.spawnParticles(serverLevel, ParticleHelper.FIRE,
                        self.getX(), self.getY() + self.getBbHeight() * 0.5, self.getZ(),
                        15, 0.5, 0.5, 0.5, 0.1, true);

                self.playSound(SoundEvents.SHIELD_BREAK, 1.0f, 0.8f);
            }

            // Each absorbed hit costs 10 ticks on top of the per-tick drain, so even with no time
            // passing, 30 absorbed hits use up the full 300.
            reverie_Foundry$soulShieldDuration -= 10;
            if (reverie_Foundry$soulShieldDuration <= 0) {
                reverie_Foundry$hasSoulShield = false;

                if (level instanceof ServerLevel explosionLevel) {
                    MagicManager.spawnParticles(explosionLevel, ParticleTypes.EXPLOSION_EMITTER,
                            self.getX(), self.getY() + self.getBbHeight() * 0.5, self.getZ(),
                            1, 0.0, 0.0, 0.0, 0.0, true);
                }
            }

            // Only zero or negative incoming damage leaves nothing to pass on; that hit is
            // reported as not taken.
            if (remainingDamage <= 0) {
                cir.setReturnValue(false);
                return;
            }

            // Passes the reduced damage to the superclass hurt and returns its result as the
            // result of this hurt.
            cir.setReturnValue(super.hurt(source, remainingDamage));
        }
    }

    /**
     * Runs after each original tick. The fire ring and the shield countdown both depend on
     * hasSoulShield.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {
        DeadKingBoss self = (DeadKingBoss) (Object) this;
        Level level = self.level();

        // Visual sent from the server to clients. Every 5 ticks it places eight fire particles 45
        // degrees apart on a 0.8-block ring at mid-height. The ring turns 0.3 rad per tick and
        // bobs up to 0.24 blocks.
        if (level instanceof ServerLevel ringLevel && reverie_Foundry$hasSoulShield) {
            reverie_Foundry$shieldParticleTimer++;
            if (reverie_Foundry$shieldParticleTimer % 5 == 0) {
                float radius = 0.8f;
                Vec3 center = self.position().add(0, self.getBbHeight() * 0.5, 0);

                for (int i = 0; i < 8; i++) {
                    double angle = reverie_Foundry$shieldParticleTimer * 0.3 + (i * Math.PI / 4);
                    double x = center.x + Math.cos(angle) * radius;
                    double z = center.z + Math.sin(angle) * radius;
                    double y = center.y + Math.sin(reverie_Foundry$shieldParticleTimer * 0.2 + i) * radius * 0.3;

                    ringLevel.sendParticles(ParticleHelper.FIRE, x, y, z, 0, 0, 0.02, 0, 1.0);
                }
            }
        }

        // The shield countdown and the trigger run only on the server.
        if (!level.isClientSide) {
            if (reverie_Foundry$hasSoulShield) {
                // Drains one tick per game tick, so the 300-tick start lasts at most 15 seconds,
                // and less once hits drain it too.
                reverie_Foundry$soulShieldDuration--;
                if (reverie_Foundry$soulShieldDuration <= 0) {
                    reverie_Foundry$hasSoulShield = false;

                    if (level instanceof ServerLevel serverLevel) {
                        MagicManager.spawnParticles(serverLevel, ParticleTypes.EXPLOSION_EMITTER,
                                self.getX(), self.getY() + self.getBbHeight() * 0.5, self.getZ(),
                                1, 0.0, 0.0, 0.0, 0.0, true);
                    }
                }
            }

            if (self.getPhase() == 2) {
                // Ratio of current to max health: 110 of 600 is about 0.18, which is below the 0.2
                // threshold.
                float healthPercent = self.getHealth() / self.getMaxHealth();
                // Both flags must be clear, so the shield neither restarts while it is up nor
                // fires a second time.
                if (healthPercent < 0.2f && !reverie_Foundry$hasSoulShield && !reverie_Foundry$hasTriggeredShield) {
                    reverie_Foundry$hasTriggeredShield = true;
                    triggerSoulShield();

                    // Adds Speed II (amplifier 1) for 60 ticks, or 3 seconds, when the shield
                    // rises.
                    self.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 60, 1, false, true, true));
                }
            }
        }
    }

    /**
     * Starts a fresh 300-tick shield with a burst of 50 fire particles and two sounds. It is
     * called from onTick's server branch, and its own client check keeps it server-only.
     */
    @Unique
    private void triggerSoulShield() {
        DeadKingBoss self = (DeadKingBoss) (Object) this;

        if (!self.level().isClientSide) {
            reverie_Foundry$hasSoulShield = true;
            reverie_Foundry$soulShieldDuration = 300;

            if (self.level() instanceof ServerLevel serverLevel) {
                MagicManager.spawnParticles(serverLevel, ParticleHelper.FIRE,
                        self.getX(), self.getY() + self.getBbHeight() * 0.5, self.getZ(),
                        50, 1.0, 1.0, 1.0, 0.2, true);

                self.playSound(SoundEvents.TOTEM_USE, 1.0f, 0.5f);
                self.playSound(SoundRegistry.DEAD_KING_EXPLODE.get(), 0.8f, 0.5f);
            }
        }
    }
}
