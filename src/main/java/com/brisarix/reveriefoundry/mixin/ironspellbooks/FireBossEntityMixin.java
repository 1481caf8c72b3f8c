/*
 * Gives the fire boss an extra leap goal, a larger fire spell pool for its attack goal, and a
 * one-time full heal the first time soul mode is seen on the server. Goal setup happens once, when
 * goals are registered. The heal check runs at the end of every tick and uses an added
 * per-instance flag, so the heal happens at most once per entity object.
 */
package com.brisarix.reveriefoundry.mixin.ironspellbooks;

import com.brisarix.reveriefoundry.compat.ISS.FieryDaggerLeapGoal;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;
import io.redspace.ironsspellbooks.entity.mobs.wizards.fire_boss.FireBossAttackGoal;
import io.redspace.ironsspellbooks.entity.mobs.wizards.fire_boss.FireBossEntity;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FireBossEntity.class)
public abstract class FireBossEntityMixin extends AbstractSpellCastingMob {
    /**
     * The target's own attack goal field; it can still be null when registerGoals finishes, hence
     * the guard below.
     */
    @Shadow
    private FireBossAttackGoal attackGoal;

    /**
     * Starts false for each entity object and is set once the soul-mode heal has been applied.
     */
    @Unique
    private boolean hasHealedOnSoulMode = false;

    /**
     * Exists only so the class compiles against its superclass constructor.
     */
    protected FireBossEntityMixin(EntityType<? extends AbstractSpellCastingMob> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Runs after the original registerGoals, so the goals added here sit alongside the original
     * ones instead of replacing them.
     */
    @Inject(method = "registerGoals", at = @At("TAIL"))
    private void onRegisterGoals(CallbackInfo ci) {
        // The cast through Object is needed because the compiler sees this class as the mixin
        // type, not the boss.
        FireBossEntity self = (FireBossEntity) (Object) this;
        // Priority 2 in the goal selector; lower numbers win when goals compete.
        self.goalSelector.addGoal(2, new FieryDaggerLeapGoal(self));
        if (this.attackGoal != null) {
            // 设置扩充后的法术列表
            this.attackGoal.setSpells(
                    List.of(
                            SpellRegistry.FIRE_ARROW_SPELL.get(),
                            SpellRegistry.SCORCH_SPELL.get(),
                            SpellRegistry.FIREBALL_SPELL.get(),
                            SpellRegistry.FIREBOLT_SPELL.get(),
                            SpellRegistry.BLAZE_STORM_SPELL.get(),
                            SpellRegistry.HEAT_SURGE_SPELL.get()
                    ),
                    List.of(),
                    List.of(),
                    List.of()
            );
        }
    }

    @Shadow public abstract boolean isSoulMode();

    @Inject(method = "tick", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {
        FireBossEntity self = (FireBossEntity) (Object) this;

        // Server side only, so a client copy never changes health; the flag stops repeat heals
        // while soul mode stays on.
        if (this.isSoulMode() && !hasHealedOnSoulMode && !self.level().isClientSide()) {
            hasHealedOnSoulMode = true;
            self.setHealth(self.getMaxHealth());
        }
    }
}
