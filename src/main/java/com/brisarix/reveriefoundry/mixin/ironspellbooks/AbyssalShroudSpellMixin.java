/*
 * Caps the Abyssal Shroud effect at 600 ticks (30 seconds) and makes the spell's info lines show
 * the same capped length. Both injections compute the duration with the same formula, so a change
 * to one must also be made in the other.
 */
package com.brisarix.reveriefoundry.mixin.ironspellbooks;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.spells.eldritch.AbyssalShroudSpell;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbyssalShroudSpell.class)
public class AbyssalShroudSpellMixin {
    /**
     * Runs before the original onCast and cancels it, so applying this effect is all the cast does
     * here. The effect has amplifier 0 and hides its particles but shows its icon.
     */
    @Inject(method = "onCast", at = @At("HEAD"), cancellable = true, remap = false)
    private void limitAbyssalShroudDuration(Level world, int spellLevel, LivingEntity entity,
            CastSource castSource, MagicData playerMagicData, CallbackInfo ci) {

        AbyssalShroudSpell spell = (AbyssalShroudSpell) (Object) this;

        // 计算原始持续时间（秒转tick）
        int calculatedDuration = (int) spell.getSpellPower(spellLevel, entity) * 20;

        // 最大持续时间（tick）
        int maxDuration = 600;

        // 取较小值
        int finalDuration = Math.min(calculatedDuration, maxDuration);

        // 应用效果
        entity.addEffect(new MobEffectInstance(
                MobEffectRegistry.ABYSSAL_SHROUD,
                finalDuration,
                0,
                false,
                false,
                true));

        // 取消原方法
        ci.cancel();
    }

    // 同步修改法术书显示的持续时间
    @Inject(method = "getUniqueInfo", at = @At("RETURN"), cancellable = true, remap = false)
    private void modifyDisplayInfo(int spellLevel, LivingEntity caster,
            CallbackInfoReturnable<List<MutableComponent>> cir) {

        List<MutableComponent> original = cir.getReturnValue();
        // Leaves the return value alone when there is no line to replace, which also keeps set(0)
        // off an empty list.
        if (original == null || original.isEmpty())
            return;

        AbyssalShroudSpell spell = (AbyssalShroudSpell) (Object) this;
        // The int cast binds to the spell power before the multiply, so power is cut to whole
        // seconds first. Power 12.7 gives 12 × 20 = 240 ticks, and power 45 gives 900, which is
        // cut to 600.
        int calculatedDuration = (int) spell.getSpellPower(spellLevel, caster) * 20;
        int maxDuration = 600;
        int finalDuration = Math.min(calculatedDuration, maxDuration);

        // The copy is edited so the list returned by the original method is not changed in place.
        List<MutableComponent> newList = new ArrayList<>(original);
        // Only the first line is replaced, so the duration must be the first entry of the info
        // list.
        newList.set(0, Component.translatable("ui.irons_spellbooks.effect_length",
                Utils.timeFromTicks(finalDuration, 1)));
        cir.setReturnValue(newList);
    }
}
