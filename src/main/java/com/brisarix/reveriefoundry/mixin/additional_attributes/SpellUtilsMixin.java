/*
 * Intercepts the spell level calculation for spells whose resource path is none, returning the
 * incoming level unchanged and skipping the original calculation. All other spells go through the
 * original method.
 */
package com.brisarix.reveriefoundry.mixin.additional_attributes;

import de.cadentem.additional_attributes.compat.irons_spellbooks.SpellUtils;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SpellUtils.class)
public class SpellUtilsMixin {
    @Inject(method = "calculateSpellLevel", at = @At("HEAD"), cancellable = true, remap = false)
    private static void onCalculateSpellLevel(LivingEntity livingEntity, AbstractSpell spell, int originalLevel, CallbackInfoReturnable<Integer> cir) {
        // With a null entity or spell, nothing is overridden and the original method decides the
        // result.
        if (livingEntity == null || spell == null) {
            return;
        }

        ResourceLocation spellResource = spell.getSpellResource();
        if ("none".equals(spellResource.getPath())) {
            // Setting a return value cancels the original, so an input level of 3 gives a result
            // of 3.
            cir.setReturnValue(originalLevel);
            return;
        }
    }
}
