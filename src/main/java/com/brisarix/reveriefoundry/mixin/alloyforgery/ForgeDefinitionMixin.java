/*
 * Cancels injectRecipeAdditions at its head, so none of its body runs and whatever recipes it
 * would have added are left out.
 */
package com.brisarix.reveriefoundry.mixin.alloyforgery;

import io.wispforest.alloyforgery.forges.ForgeDefinition;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ForgeDefinition.class)
public class ForgeDefinitionMixin {
    @Inject(method = "injectRecipeAdditions", at = @At("HEAD"), cancellable = true, remap = false)
    private static void disableHardcodedRecipes(CallbackInfo ci) {
        // For a void method, cancelling simply returns early.
        ci.cancel();
    }
}
