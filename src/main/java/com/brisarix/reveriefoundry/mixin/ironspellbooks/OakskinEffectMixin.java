/*
 * Replaces Oakskin's damage-reduction formula with one that starts at a 10% base, grows 5% per
 * level and stops at 60%.
 */
package com.brisarix.reveriefoundry.mixin.ironspellbooks;

import io.redspace.ironsspellbooks.effect.OakskinEffect;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = OakskinEffect.class)
public class OakskinEffectMixin {
    /**
     * @reason 最高减伤60%
     */
    @Overwrite
    public static float getReductionAmount(int level) {
        // Level 4 gives 0.3; level 10 reaches 0.6, and any higher level stays there.
        float reduction = 0.1F + 0.05F * level;
        return Math.min(reduction, 0.6F);
    }
}
