/*
 * Overwrites the critical strike trait's attack hook. A random roll below activationChance plays
 * the crit sound at the target and raises the damage by 15% per trait level. Any other roll passes
 * the damage through unchanged.
 */
package com.brisarix.reveriefoundry.mixin.silentgems;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.silentchaos512.gear.api.traits.TraitActionContext;
import net.silentchaos512.gems.SilentGems;
import net.silentchaos512.gems.gear.trait.CriticalStrikeTraitEffect;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

// 暴击 特性 效果
// 改为按特性等级提高暴击伤害
@SuppressWarnings("unused")
@Mixin(CriticalStrikeTraitEffect.class)
public class CriticalStrikeTraitEffectMixin {
    // 每阶 额外 +15% 暴击伤害
    @Unique
    private static final float CRIT_DAMAGE_PER_LEVEL = 0.15f;
    /**
     * Shadowed from the target class. Because nextFloat returns values in [0, 1), a chance of 0
     * never triggers and a chance of 1 or more always triggers.
     */
    @Shadow
    @Final
    private float activationChance;

    @Overwrite
    public float onAttackEntity(TraitActionContext context, LivingEntity target, float baseValue) {
        // 触发时播放原版暴击音效
        if (SilentGems.RANDOM.nextFloat() < activationChance) {
            // A null player argument sends the sound to every nearby listener, including the
            // attacker.
            target.level().playSound(null,
                    target.blockPosition(),
                    SoundEvents.PLAYER_ATTACK_CRIT,
                    SoundSource.PLAYERS,
                    1.0f,
                    1.5f);
            int level = context.traitLevel();
            // Scaling is linear: level 3 with base 10 gives 10 × (1 + 0.45) = 14.5, and level 0
            // returns the base value.
            return baseValue * (1.0f + CRIT_DAMAGE_PER_LEVEL * level);
        }
        return baseValue;
    }
}
