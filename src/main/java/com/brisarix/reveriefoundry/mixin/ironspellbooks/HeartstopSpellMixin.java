/*
 * Caps Heartstop's effect duration at thirty seconds, both when the spell is cast and in the
 * tooltip line that shows its length. Each replaced method computes the same capped value from
 * spell power on its own. A change to the cap or the formula has to be made in both, or the shown
 * and applied durations will differ.
 */
package com.brisarix.reveriefoundry.mixin.ironspellbooks;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.spells.blood.HeartstopSpell;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = HeartstopSpell.class)
public abstract class HeartstopSpellMixin extends AbstractSpell {
    @Override
    @Overwrite
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        float spellPower = this.getSpellPower(spellLevel, entity);

        // Spell power is in seconds, 20 ticks each. The cap is 600 ticks (30 s), so a power of 45
        // still lasts 600 ticks.
        int originalDuration = (int) (spellPower * 20);
        final int maxDuration = 20 * 30; // 最大持续时间为30秒
        int finalDuration = Math.min(originalDuration, maxDuration);

        // The amplifier is always 0, so only duration depends on spell level; this replacement
        // does not call super.onCast.
        entity.addEffect(new MobEffectInstance(MobEffectRegistry.HEARTSTOP, finalDuration, 0, false, false, true));
    }

    /**
     * @reason 修改法术描述中的持续时间
     */
    @Overwrite
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Uses the same formula as onCast, so a power of 10 gives 200 ticks and shows as 10
        // seconds.
        float spellPower = this.getSpellPower(spellLevel, caster);

        int originalDuration = (int) (spellPower * 20);
        final int maxDuration = 20 * 30; // 最大持续时间为30秒
        int finalDuration = Math.min(originalDuration, maxDuration);

        return List.of(Component.translatable("ui.irons_spellbooks.effect_length", Utils.timeFromTicks(finalDuration, 1)));
    }
}
