/*
 * Beneficial effect that only sets its category and colour and has no behaviour of its own.
 */
package com.brisarix.reveriefoundry.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GreatswordBlockBuffEffect extends MobEffect {
    public GreatswordBlockBuffEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFAA00);
    }
}
