/*
 * Kills an entity under the Heartstop effect once the damage stored in its MagicData reaches twice
 * its maximum health, checking after each hit it takes.
 */
package com.brisarix.reveriefoundry.handler;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

/**
 * 心脏骤停伤害触发器。
 * 当蓄积伤害达到实体最大生命值的两倍时，立即死亡并移除心脏骤停效果。
 */
@EventBusSubscriber(modid = "reveriefoundry")
public class HeartstopDamageHandler {

    private static final float DEATH_THRESHOLD_MULTIPLIER = 2.0F;

    @SubscribeEvent
    public static void onDamage(LivingDamageEvent.Post event) {
        LivingEntity entity = event.getEntity();

        MobEffectInstance heartstopEffect = entity.getEffect(MobEffectRegistry.HEARTSTOP);
        if (heartstopEffect == null) {
            return;
        }

        // Runs after the effect check and only on the server, where the stored value is read and
        // the kill is decided.
        if (entity.level().isClientSide) return;

        MagicData magicData = MagicData.getPlayerMagicData(entity);
        float accumulatedDamage = magicData.getSyncedData().getHeartstopAccumulatedDamage();

        float maxHealth = entity.getMaxHealth();
        // For a 20-health mob the threshold is 40, so it dies once 40 or more damage has
        // accumulated.
        float threshold = maxHealth * DEATH_THRESHOLD_MULTIPLIER;

        if (accumulatedDamage >= threshold) {
            entity.removeEffect(MobEffectRegistry.HEARTSTOP);
            // The effect and the counter are cleared before the kill, so a later Heartstop on this
            // entity starts counting from zero.
            magicData.getSyncedData().setHeartstopAccumulatedDamage(0.0F);

            entity.kill();
        }
    }
}
