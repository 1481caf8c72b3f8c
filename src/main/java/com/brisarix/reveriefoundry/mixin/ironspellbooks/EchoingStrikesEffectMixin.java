/*
 * Gives the Echoing Strikes effect an attack speed penalty and overwrites its damage modifier.
 * Per-level bonuses shrink from 15% to 3%, a bonus is added for caster spell power above 1, and
 * the total is limited to 50%.
 */
package com.brisarix.reveriefoundry.mixin.ironspellbooks;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.effect.EchoingStrikesEffect;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EchoingStrikesEffect.class)
public class EchoingStrikesEffectMixin {
    @Unique
    private static final int MAX_EFFECTIVE_LEVEL = 5;

    @Unique
    private static final float MAX_DAMAGE_PERCENT = 0.5f; // 最大50%

    /**
     * ADD_MULTIPLIED_TOTAL with −0.05 scales the final attack speed by 0.95 while the effect is
     * active, so 4.0 becomes 3.8.
     */
    @Inject(method = "<init>(Lnet/minecraft/world/effect/MobEffectCategory;I)V", at = @At("TAIL"), remap = false)
    private void addAttackSpeedPenalty(
            MobEffectCategory mobEffectCategory, int color, CallbackInfo ci) {
        EchoingStrikesEffect self = (EchoingStrikesEffect) (Object) this;

        self.addAttributeModifier(
                Attributes.ATTACK_SPEED,
                IronsSpellbooks.id("mobeffect_echoing_strikes_penalty"),
                -0.05,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
    }

    @Overwrite
    public static float getDamageModifier(int effectAmplifier, @Nullable LivingEntity caster) {
        // Amplifier -1 or lower gives level 0 or less. That means no level bonus, and, through the
        // levelBonus check, no power bonus either.
        int spellLevel = effectAmplifier + 1;
        // The cap of 5 keeps the loop inside the five-entry table. Amplifier 2 (level 3) gives
        // 0.15+0.12+0.09 = 0.36, and all five sum to 0.45.
        int cappedLevel = Math.min(spellLevel, MAX_EFFECTIVE_LEVEL);

        // 各等级加成：15%, 12%, 9%, 6%, 3%
        float[] levelBonusPerLevel = { 0.15f, 0.12f, 0.09f, 0.06f, 0.03f };
        float levelBonus = 0;
        for (int i = 0; i < cappedLevel; i++) {
            levelBonus += levelBonusPerLevel[i];
        }

        float powerBonus = 0;
        // With no caster, or a zero level bonus, powerBonus stays at 0.
        if (caster != null && levelBonus > 0) {
            float power = SpellRegistry.ECHOING_STRIKES_SPELL.get().getEntityPowerMultiplier(caster);
            if (power > 1) {
                // Power above 1 gives a bonus that grows toward 0.2 but never reaches it: power 3
                // gives (2/4) × 0.2 = 0.1.
                powerBonus = ((power - 1) / (power - 1 + 2)) * 0.2f;
            }
        }

        float totalPercent = levelBonus + powerBonus;

        // Caps the sum at 0.5. Level 5 at power 5 gives 0.45 + 0.133 ≈ 0.583, which is returned as
        // 0.5; level 3 at power 3 gives 0.46, under the cap.
        return Math.min(totalPercent, MAX_DAMAGE_PERCENT);
    }
}
