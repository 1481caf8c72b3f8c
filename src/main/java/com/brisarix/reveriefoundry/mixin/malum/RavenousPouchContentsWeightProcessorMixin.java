/*
 * Forces the weight modifier of every stack in the Ravenous pouch weight processor to 32,
 * replacing the original value at each return.
 */
package com.brisarix.reveriefoundry.mixin.malum;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The nested class is targeted by its name string, since it is referenced here only by name.
 */
@Mixin(targets = "com.sammy.malum.common.data.component.pouch.RavenousPouchContentsComponent$RavenousPouchContentsWeightProcessor")
public class RavenousPouchContentsWeightProcessorMixin {
    /**
     * @reason 自定义贪噬袋重量权重
     */
    @Inject(method = "getWeightModifier", at = @At("RETURN"), cancellable = true)
    private void modifyWeightModifier(ItemStack stack, CallbackInfoReturnable<Integer> cir) {
        // The stack is ignored, so every item weighs the same.
        cir.setReturnValue(32);
    }
}
