/*
 * Forces the gauntlet's hitboxes to accept every hit by cutting off shouldDamage at its head and
 * reporting true, whatever the attacker, damage source or amount.
 */
package com.brisarix.reveriefoundry.mixin.BOMD;

import com.cerbon.bosses_of_mass_destruction.entity.custom.gauntlet.GauntletHitboxes;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GauntletHitboxes.class)
public abstract class ShellingMixin {
    @Inject(method = "shouldDamage", at = @At("HEAD"), cancellable = true)
    private void injectShouldDamage(LivingEntity actor, DamageSource damageSource, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Because the original body never runs, none of its checks can reject the damage.
        cir.cancel();
        cir.setReturnValue(true);
    }
}
