/*
 * Halves the forge tier's maximum smelt time as read by the controller's tick, by redirecting each
 * maxSmeltTime call there. Integer division rounds down, so 200 becomes 100 and 201 also becomes
 * 100.
 */
package com.brisarix.reveriefoundry.mixin.alloyforgery;

import io.wispforest.alloyforgery.block.ForgeControllerBlockEntity;
import io.wispforest.alloyforgery.forges.ForgeTier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(ForgeControllerBlockEntity.class)
public class ForgeControllerBlockEntityMixin {
    @Redirect(
        method = "tick",
        at = @At(
            value = "INVOKE",
            target = "Lio/wispforest/alloyforgery/forges/ForgeTier;maxSmeltTime()I"
        )
    )
    private int overrideMaxSmeltTime(ForgeTier instance) {
        return instance.maxSmeltTime() / 2;
    }
}
