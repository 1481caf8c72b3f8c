/*
 * Replaces Malum's Wyrd Reconstruction death handler so that a qualifying death is cancelled and
 * the target revived. Technical or void damage, Wyrd Exhaustion on the target, and an already
 * cancelled event leave the death alone. While the shadowed delay is positive, each further death
 * is cancelled with health set to 1. Otherwise the target gets random health, nearby entities are
 * knocked back, a sound plays, and delay and spiritCollectionActivations are set on the geas
 * instance.
 */
package com.brisarix.reveriefoundry.mixin.malum;

import com.sammy.malum.common.geas.pact.infernal.WyrdReconstructionGeas;
import com.sammy.malum.registry.common.MalumDamageTypes;
import com.sammy.malum.registry.common.MalumMobEffects;
import com.sammy.malum.registry.common.MalumSoundEvents;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import team.lodestar.lodestone.helpers.RandomHelper;
import team.lodestar.lodestone.helpers.SoundHelper;

@Mixin(WyrdReconstructionGeas.class)
public class WyrdReconstructionGeasMixin {

    @Shadow
    public int delay;

    @Shadow
    public int spiritCollectionActivations;

    @Overwrite(remap = false)
    public void incomingDeathEvent(LivingDeathEvent event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
        DamageSource source = event.getSource();
        if (source.is(Tags.DamageTypes.IS_TECHNICAL)) {
            return;
        }
        if (source.is(MalumDamageTypes.VOID)) {
            return;
        }
        if (target.hasEffect(MalumMobEffects.WYRD_EXHAUSTION)) {
            return;
        }
        if (event.isCanceled()) {
            return;
        }
        // This class sets delay to 15 below and never lowers it, so deaths keep ending at 1 health
        // for as long as delay stays above 0.
        if (delay > 0) {
            event.setCanceled(true);
            target.setHealth(1);
            return;
        }
        // The revive health is random between 1 and 66% of max health, so with max health 20 the
        // target comes back with between 1 and 13.2.
        float health = RandomHelper.randomBetween(target.getRandom(), 1, target.getMaxHealth() * 0.66f);
        if (target.level() instanceof ServerLevel level) {
            // Entities within 2 blocks of the target's bounding box that pass the filter below
            // have their motion replaced. The new motion is a speed of 2 straight away from the
            // target plus 0.5 upward.
            for (Entity pushedAway : level.getEntities(target, target.getBoundingBox().inflate(2), t -> reveriefoundry$canApplyKnockback(target, t))) {
                pushedAway.setDeltaMovement(pushedAway.position().subtract(target.position()).normalize().scale(2).add(0, 0.5F, 0));
            }
            SoundHelper.playSound(target, MalumSoundEvents.WYRD_RECONSTRUCTION.get(), 1f, 1);
        }
        // Both values are written to the shadowed fields of the geas instance, so later calls on
        // the same instance see them.
        delay = 15;
        spiritCollectionActivations = 12;
        event.setCanceled(true);
        target.setHealth(health);
    }

    // Tamed animals, unhittable entities, the target itself and its co-passengers are not pushed away
    @Unique
    private static boolean reveriefoundry$canApplyKnockback(LivingEntity target, Entity entity) {
        if (entity instanceof TamableAnimal tamableAnimal && tamableAnimal.isTame()) {
            return false;
        }
        if (!entity.canBeHitByProjectile()) {
            return false;
        }
        return entity != target && !target.isPassengerOfSameVehicle(entity);
    }
}
