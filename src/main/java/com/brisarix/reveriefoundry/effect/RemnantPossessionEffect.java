/*
 * Beneficial magic effect that sets its category and colour and asks for the inherited tick logic
 * to run on every tick.
 */
package com.brisarix.reveriefoundry.effect;

import io.redspace.ironsspellbooks.effect.MagicMobEffect;

import net.minecraft.world.effect.MobEffectCategory;

public class RemnantPossessionEffect extends MagicMobEffect {
    public RemnantPossessionEffect() {
        super(MobEffectCategory.BENEFICIAL,13148747);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

}
