/*
 * Forces the weight modifier of Malum's soulwoven pouch contents to 16 for every stack, replacing
 * whatever the original method computed.
 */
package com.brisarix.reveriefoundry.mixin.malum;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "com.sammy.malum.common.data.component.pouch.SoulwovenPouchContentsComponent$SoulwovenPouchContentsWeightProcessor")
public class SoulwovenPouchContentsWeightProcessorMixin {

    @Inject(method = "getWeightModifier", at = @At("RETURN"), cancellable = true)
    private void modifyWeightModifier(ItemStack pStack, CallbackInfoReturnable<Integer> cir) {
        // cancellable = true is needed for setReturnValue to take effect, and the stack argument
        // is ignored.
        cir.setReturnValue(16);
    }
}
