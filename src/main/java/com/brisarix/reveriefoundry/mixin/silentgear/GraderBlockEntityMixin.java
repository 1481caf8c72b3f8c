package com.brisarix.reveriefoundry.mixin.silentgear;

import net.silentchaos512.gear.block.grader.GraderBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(GraderBlockEntity.class)
public class GraderBlockEntityMixin {
    // Modifies an int constant used during static initialization
    // target < clinit > represents the static initialization block
    // value = 5 finds the code that initializes with a value of 5.
    @ModifyConstant(method = "<clinit>", constant = @Constant(intValue = 5))
    private static int modifyBaseAnalyzeTime(int original) {
        return 2; // Replaces the value 5 with 2.
    }
}
