/*
 * Appends an effect's base strength in dark gray brackets to its name in the inventory effect list
 * when that strength is above 1.
 */
package com.brisarix.reveriefoundry.mixin.client;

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

        // The cast requires every MobEffectInstance to implement IExtendedMobEffect at runtime;
        // otherwise it throws ClassCastException.
        int baseStrength = ((IExtendedMobEffect) effect).reveriefoundry$getBaseStrength();

        if (baseStrength > 1) {
            // A base strength of 3 yields the original name followed by " [3]"; the new root keeps
            // the suffix's gray style apart from the original's style.
            Component newName = Component.literal("")
                    .append(original)
                    .append(Component.literal(" [" + baseStrength + "]").withStyle(ChatFormatting.DARK_GRAY));

            cir.setReturnValue(newName);
        }
    }
}
