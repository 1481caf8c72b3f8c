/*
 * Takes over the Skeletron float goal's canUse at its head, so the original condition never runs.
 * The goal is usable only while the boss has a target and is not enraged.
 */
package com.brisarix.reveriefoundry.mixin.terra_entity;

import org.confluence.terraentity.entity.boss.Skeletron;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Skeletron.FloatGoal.class)
public abstract class SkeletronFloatGoalMixin {

    // 内部类指向外部 Skeletron 实例的合成字段
    @Shadow @Final private Skeletron this$0;

    @Inject(method = "canUse", at = @At("HEAD"), cancellable = true)
    private void forceFloatGoal(CallbackInfoReturnable<Boolean> cir) {
        // Enraged takes precedence: an enraged boss that has a target still returns false.
        if (this.this$0.enraged) {
            cir.setReturnValue(false);
            return;
        }
        cir.setReturnValue(this.this$0.getTarget() != null);
    }

}
