/*
 * Makes the day/night cycle requirement of Pure Suffering invasion types answer false for a null
 * level stem instead of running its own test.
 */
package com.brisarix.reveriefoundry.mixin.pure_suffering;

import net.minecraft.world.level.dimension.LevelStem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "dev.theagameplayer.puresuffering.invasion.InvasionType$DayNightCycleRequirement")
public class InvasionTypeManagerMixin {

    @Inject(method = "meetsRequirement(Lnet/minecraft/world/level/dimension/LevelStem;Ljava/lang/String;)Z", at = @At("HEAD"), cancellable = true, remap = false)
    private void onMeetsRequirement(LevelStem levelStemIn, String modDimIn, CallbackInfoReturnable<Boolean> cir) {
        if (levelStemIn == null) {
            // Returning false cancels meetsRequirement before its body reads the stem. Non-null
            // stems fall through to the original logic unchanged.
            cir.setReturnValue(false);
        }
    }
}
