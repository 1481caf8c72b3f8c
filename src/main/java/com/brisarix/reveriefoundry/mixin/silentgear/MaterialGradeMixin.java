package com.brisarix.reveriefoundry.mixin.silentgear;

import net.silentchaos512.gear.api.part.MaterialGrade;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// This targets the class inside the mod jar
@Mixin(MaterialGrade.class)
public class MaterialGradeMixin {

    // Get write permission for the finalized field
    @Shadow @Final @Mutable public int bonusPercent;

    // Hijacking the Enum constructor
    // We need to know the name of the current enum and overwrite the bonus
    @Inject(method = "<init>", at = @At("TAIL"))
    private void onInit(String name, int ordinal, int originalBonus, CallbackInfo ci) {
        switch (name) {
            case "NONE": this.bonusPercent = 0;  break; // No bonus for NONE
            case "E":    this.bonusPercent = 2;  break;
            case "D":    this.bonusPercent = 4;  break;
            case "C":    this.bonusPercent = 6;  break;
            case "B":    this.bonusPercent = 8;  break;
            case "A":    this.bonusPercent = 10; break;
            case "S":    this.bonusPercent = 12; break;
            case "SS":   this.bonusPercent = 14; break;
            case "SSS":  this.bonusPercent = 17; break;
            case "MAX":  this.bonusPercent = 20; break;
        }
    }
}
