/*
 * Appends a dark-gray "[n]" suffix to the effect name shown in the inventory effect list. It reads
 * n from the effect instance through IExtendedMobEffect, and it leaves the vanilla name alone when
 * n is 1 or less.
 */
package com.brisarix.reveriefoundry.mixin.minecraft.Client;

import com.brisarix.reveriefoundry.api.IExtendedMobEffect;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@OnlyIn(Dist.CLIENT)
@Mixin(EffectRenderingInventoryScreen.class)
public class EffectScreenMixin {
    @Inject(method = "getEffectName", at = @At("RETURN"), cancellable = true)
    private void addBaseStrengthToEffectName(MobEffectInstance effect, CallbackInfoReturnable<Component> cir) {

        Component original = cir.getReturnValue();

        int baseStrength = ((IExtendedMobEffect) effect).reveriefoundry$getBaseStrength();

        // Strengths of 1 or below keep the vanilla name, so only raised strengths get the tag; a
        // strength of 3 yields the original name followed by " [3]".
        if (baseStrength > 1) {

            // The unstyled empty root keeps the gray style on the suffix alone, leaving the
            // original name's own style untouched.
            Component newName = Component.literal("")
                    .append(original)
                    .append(Component.literal(" [" + baseStrength + "]")
                            .withStyle(ChatFormatting.DARK_GRAY));
            cir.setReturnValue(newName);
        }
    }
}
