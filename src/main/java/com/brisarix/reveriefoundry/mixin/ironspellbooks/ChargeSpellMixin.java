/*
 * Caps the strength of the Charge spell at level 3, while its duration still grows with full spell
 * power. onCast and the three percentage helpers each clamp the level with the same constant, so
 * the amplifier and the percentages stay in step.
 */
package com.brisarix.reveriefoundry.mixin.ironspellbooks;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.spells.lightning.ChargeSpell;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ChargeSpell.class)
public abstract class ChargeSpellMixin extends AbstractSpell {

    @Unique
    private static final int MAX_EFFECTIVE_LEVEL = 3;

    @Override
    @Overwrite
    public void onCast(
            Level level,
            int spellLevel,
            LivingEntity entity,
            CastSource castSource,
            MagicData playerMagicData) {
        // The amplifier is the capped level minus one, so a level 5 cast gets amplifier 2, the
        // same as level 3. The duration still uses the uncapped spellLevel through getSpellPower.
        int effectiveLevel = Math.min(spellLevel, MAX_EFFECTIVE_LEVEL);
        entity.addEffect(
                new MobEffectInstance(
                        MobEffectRegistry.CHARGED,
                        (int) (getSpellPower(spellLevel, entity) * 20), // seconds to ticks
                        effectiveLevel - 1,
                        false,
                        false,
                        true));

        // Overwriting replaces only ChargeSpell's body, so the AbstractSpell onCast still runs
        // after the effect is added.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Overwrite
    private float getPercentAttackDamage(int spellLevel, LivingEntity entity) {
        int effectiveLevel = Math.min(spellLevel, MAX_EFFECTIVE_LEVEL);
        float bonusPerLevel = 0.1f;
        // Level 2 gives 2 × 0.1 × 100 = 20, and any level from 3 up gives 30. The result is a
        // percentage, not a fraction.
        return effectiveLevel * bonusPerLevel * 100f;
    }

    @Overwrite
    private float getPercentSpeed(int spellLevel, LivingEntity entity) {
        int effectiveLevel = Math.min(spellLevel, MAX_EFFECTIVE_LEVEL);
        float bonusPerLevel = 0.2f;
        // Level 1 gives 20, and the cap makes 60 the maximum.
        return effectiveLevel * bonusPerLevel * 100f;
    }

    @Overwrite
    private float getPercentSpellPower(int spellLevel, LivingEntity entity) {
        int effectiveLevel = Math.min(spellLevel, MAX_EFFECTIVE_LEVEL);
        float bonusPerLevel = 0.05f;
        // Because of the cap, this tops out at 15.
        return effectiveLevel * bonusPerLevel * 100f;
    }
}
