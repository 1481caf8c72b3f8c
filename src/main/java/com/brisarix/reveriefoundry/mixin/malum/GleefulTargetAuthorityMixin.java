/*
 * Replaces the Gleeful Target authority's decision on whether a potion effect is paused. The hook
 * sets a return value at the start of the method, which skips the original body. The one exception
 * is the Gleeful Target effect itself, which falls through to the original logic.
 */
package com.brisarix.reveriefoundry.mixin.malum;

import com.sammy.malum.common.geas.authority.GleefulTargetAuthority;
import com.sammy.malum.registry.common.MalumMobEffects;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = GleefulTargetAuthority.class)
public class GleefulTargetAuthorityMixin {

    /**
     * Matched by effect holder, so only these two exact registered effects are exempt.
     */
    private static final Set<Holder<MobEffect>> EFFECT_WHITELIST = Set.of(MobEffects.DAMAGE_RESISTANCE, MobEffects.REGENERATION);

    // 白名单中的效果不会被暂停
    @Inject(method = "pausePotionEffects", at = @At("HEAD"), cancellable = true)
    private static void onPausePotionEffects(LivingEntity entity, MobEffectInstance instance, CallbackInfoReturnable<Boolean> cir) {
        // Returning without a value lets the original method decide for Gleeful Target itself.
        if (instance.getEffect().value() == MalumMobEffects.GLEEFUL_TARGET.get()) {
            return;
        }

        // Whitelisted effects are never paused, even while Gleeful Target is active.
        if (EFFECT_WHITELIST.contains(instance.getEffect())) {
            cir.setReturnValue(false);
            return;
        }

        // With Gleeful Target present, non-instant effects are paused and instant ones are not;
        // without it, nothing is paused.
        MobEffectInstance gleefulTarget = entity.getEffect(MalumMobEffects.GLEEFUL_TARGET);
        if (gleefulTarget != null) {
            MobEffect type = instance.getEffect().value();
            cir.setReturnValue(!type.isInstantenous());
        } else {
            cir.setReturnValue(false);
        }
    }
}
