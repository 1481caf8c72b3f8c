/*
 * Forces the Ravenous pouch storage size to 2048 at every return of getStorageSize. The original
 * body still runs first, and its result is discarded.
 */
package com.brisarix.reveriefoundry.mixin.malum;

import com.sammy.malum.common.data.component.pouch.RavenousPouchContentsComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = RavenousPouchContentsComponent.class)
public class RavenousPouchContentsComponentMixin {
    /**
     * @reason 自定义贪噬袋容量
     */
    @Inject(method = "getStorageSize", at = @At("RETURN"), cancellable = true)
    private void modifyStorageSize(CallbackInfoReturnable<Integer> cir) {
        cir.setReturnValue(2048);
    }
}
