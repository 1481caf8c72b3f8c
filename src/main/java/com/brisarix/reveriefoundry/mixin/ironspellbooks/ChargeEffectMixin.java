/*
 * Adds a max health penalty to the Charged mob effect, alongside the modifiers its own constructor
 * registers.
 */
package com.brisarix.reveriefoundry.mixin.ironspellbooks;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.effect.ChargeEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ChargeEffect.class)
public class ChargeEffectMixin {

    /**
     * Runs at the end of the (category, color) constructor, after the effect's own modifiers
     * exist. ADD_MULTIPLIED_TOTAL with −0.05 scales the final max health by 0.95, so 40 becomes 38
     * while the effect lasts.
     */
    @Inject(method = "<init>(Lnet/minecraft/world/effect/MobEffectCategory;I)V", at = @At("TAIL"), remap = false)
    private void addMaxHealthPenalty(
            MobEffectCategory mobEffectCategory, int color, CallbackInfo ci) {
        ChargeEffect self = (ChargeEffect) (Object) this;

        self.addAttributeModifier(
                Attributes.MAX_HEALTH,
                IronsSpellbooks.id("mobeffect_charged_penalty"),
                -0.05,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
    }
}
