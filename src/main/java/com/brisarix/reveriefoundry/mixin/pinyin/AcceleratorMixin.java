/*
 * Guards the PinIn accelerator's check method against null state. It returns false early when the
 * search string or provider is unset, and replaces a null IndexSet with IndexSet.NONE when check
 * stores one.
 */
package com.brisarix.reveriefoundry.mixin.pinyin;

import me.towdium.pinin.utils.Accelerator;
import me.towdium.pinin.utils.IndexSet;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Accelerator.class)
public abstract class AcceleratorMixin {
    @Shadow
    private String searchStr;

    @Shadow
    private Accelerator.Provider provider;


    @Inject(method = "check", at = @At("HEAD"), cancellable = true, remap = false)
    private void onCheckHead(int offset, int start, CallbackInfoReturnable<Boolean> cir) {
        // Setting a return value on this cancellable callback ends check before its own body runs.
        if (this.searchStr == null || this.provider == null) {
            cir.setReturnValue(false);
        }
    }

    @ModifyVariable(
            method = "check",
            at = @At("STORE"),
            remap = false
    )
    private IndexSet onGetResult(IndexSet original) {
        // NONE takes the place of null, so later calls on the stored set never receive a null
        // reference.
        return original != null ? original : IndexSet.NONE;
    }
}
