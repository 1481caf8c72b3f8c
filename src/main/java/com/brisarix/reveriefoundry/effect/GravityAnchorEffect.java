/*
 * Harmful magic effect that registers the entity with GravityAnchorManager when the effect starts
 * and unregisters it when it is removed. In both hooks the inherited handling runs first.
 */
package com.brisarix.reveriefoundry.effect;

import com.brisarix.reveriefoundry.api.GravityAnchorManager;

import io.redspace.ironsspellbooks.effect.MagicMobEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class GravityAnchorEffect extends MagicMobEffect {
    public GravityAnchorEffect() {
        super(MobEffectCategory.HARMFUL, 0x8B00FF);
    }

    @Override
    public void onEffectStarted(LivingEntity pLivingEntity, int pAmplifier) {
        super.onEffectStarted(pLivingEntity, pAmplifier);
        GravityAnchorManager.INSTANCE.startTracking(pLivingEntity);
    }

    @Override
    public void onEffectRemoved(LivingEntity pLivingEntity, int pAmplifier) {
        super.onEffectRemoved(pLivingEntity, pAmplifier);
        GravityAnchorManager.INSTANCE.stopTracking(pLivingEntity);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}
