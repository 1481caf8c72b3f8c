/*
 * Replaces PartManager.getPartsOfType outright. The lookup walks every registered part while
 * holding the manager's monitor and returns a newly built list of the parts whose type matches.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import java.util.ArrayList;
import java.util.List;

import net.silentchaos512.gear.api.part.GearPart;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.gear.part.PartManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PartManager.class)
public class PartManagerMixin {
    @Inject(method = "getPartsOfType", at = @At("HEAD"), cancellable = true, remap = false)
    private void fixConcurrentModification(PartType type, CallbackInfoReturnable<List<GearPart>> cir) {
        PartManager self = (PartManager)(Object)this;
        List<GearPart> result = new ArrayList<>();

        // 在 PartManager 上同步，再遍历收集指定类型的部件
        synchronized(self) {
            for (GearPart part : self) {
                // Null entries are skipped, and types are compared by reference.
                if (part != null && part.getType() == type) {
                    result.add(part);
                }
            }
        }
        cir.setReturnValue(result);
    }
}
