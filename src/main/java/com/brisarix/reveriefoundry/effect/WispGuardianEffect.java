/*
 * Beneficial effect that only sets its category and colour.
 */
package com.brisarix.reveriefoundry.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WispGuardianEffect extends MobEffect {
    public WispGuardianEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x55FF55);
    }
}
