/*
 * Forces the Soulwoven pouch storage size to 1024 at every return of getStorageSize. The original
 * body still runs first, and its computed result is replaced.
 */
package com.brisarix.reveriefoundry.mixin.malum;

import com.sammy.malum.common.data.component.pouch.SoulwovenPouchContentsComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = SoulwovenPouchContentsComponent.class)
public class SoulwovenPouchContentsComponentMixin {
    /**
     * @reason 自定义魂织袋容量
     */
    @Inject(method = "getStorageSize", at = @At("RETURN"), cancellable = true)
    private void modifyStorageSize(CallbackInfoReturnable<Integer> cir) {
        cir.setReturnValue(1024);
    }
}
