/*
 * Replaces the Echoing Strikes cast so the strength of the granted effect stops rising past a
 * fixed level, while its duration still scales with spell power. After the effect is applied,
 * control passes to the base spell's own cast logic.
 */
package com.brisarix.reveriefoundry.mixin.ironspellbooks;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.spells.ender.EchoingStrikesSpell;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(value = EchoingStrikesSpell.class)
public abstract class EchoingStrikesSpellMixin extends AbstractSpell {
    /**
     * Spell levels above this value all give the same amplifier, so lowering it weakens high-level
     * casts.
     */
    @Unique
    private static final int MAX_EFFECTIVE_LEVEL = 5; // 效果等级上限

    @Override
    @Overwrite
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Level 7 becomes 5 and so amplifier 4, while level 3 stays 3 and gives amplifier 2.
        int effectiveLevel = Math.min(spellLevel, MAX_EFFECTIVE_LEVEL); // 限制效果等级

        // Duration is spell power read as seconds times 20 ticks, and the amplifier is zero-based,
        // hence effectiveLevel - 1.
        entity.addEffect(new MobEffectInstance(
                MobEffectRegistry.ECHOING_STRIKES,
                (int) (this.getSpellPower(spellLevel, entity) * 20.0F),
                effectiveLevel - 1, false, false, true));

        // Runs after the effect is added, so the base cast logic sees the caster already carrying
        // Echoing Strikes.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }
}
