/*
 * Sends floating damage and heal numbers from the server to nearby players. Both listeners skip
 * when the config disables numbers or the entity's type carries the no_damage_number tag. They
 * share a per-tick budget of 50 messages and deliver to every server player within 32 blocks who
 * can see the entity. Damage messages carry the amount, a crit flag and multiplier, and the
 * source's message id; heals carry a negated amount.
 */
package com.brisarix.reveriefoundry.handler;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.network.ClientBoundDamageNumberMessage;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingHealEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "reveriefoundry")
public class DamageNumberEventHandler {

    private static final double MAX_DISTANCE = 32;

    /**
     * Counted across both events and all entities in one game tick; the 51st and later messages in
     * that tick are dropped.
     */
    private static final int MAX_PER_TICK = 50;

    /**
     * Shared by damage and heal events; reset when the game tick changes.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger(0);

    /**
     * Game time of the last counted event; a different value starts a new tick and zeroes COUNTER.
     */
    private static int lastTick = -1;

    private static final TagKey<EntityType<?>> NO_DAMAGE_NUMBER_TAG = TagKey.create(Registries.ENTITY_TYPE,
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "no_damage_number"));

    private static boolean hasNoDamageNumberTag(LivingEntity entity) {
        // Checks every tag on the entity's type, so tag data alone decides which entities never
        // show numbers.
        return entity.getType().getTags().anyMatch(tag -> tag.equals(NO_DAMAGE_NUMBER_TAG));
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent.Post event) {
        if (!Config.COMMON.damageNumbersEnabled.get())
            return;

        LivingEntity entity = event.getEntity();
        if (hasNoDamageNumberTag(entity))
            return;

        int currentTick = (int) entity.level().getGameTime();
        if (currentTick != lastTick) {
            lastTick = currentTick;
            COUNTER.set(0);
        }
        // The budget is spent before the amount and death checks, so zero-damage hits and killing
        // blows still use up a slot.
        if (COUNTER.incrementAndGet() > MAX_PER_TICK)
            return;

        float amount = event.getNewDamage();
        DamageSource source = event.getSource();
        // A killing hit shows no number, since by this Post event the entity's health has already
        // dropped.
        if (amount <= 0 || entity.isDeadOrDying())
            return;

        // Crit detection - uses the vanilla critical-hit conditions
        boolean isCrit = false;
        float critMultiplier = 1.0f;

        if (source.getEntity() instanceof Player player) {
            float attackStrength = player.getAttackStrengthScale(0.5f);
            // The player's state is read now, after the hit. A crit needs attack charge above 0.9
            // while falling and airborne, and not climbing, in water, blind, riding or sprinting.
            if (attackStrength > 0.9f
                    && player.fallDistance > 0.0F
                    && !player.onGround()
                    && !player.onClimbable()
                    && !player.isInWater()
                    && !player.hasEffect(MobEffects.BLINDNESS)
                    && !player.isPassenger()
                    && !player.isSprinting()) {
                isCrit = true;
                // 2.25, the product of two 1.5 factors.
                critMultiplier = 1.5f * 1.5f;
            }
        }

        // Build message with data already computed
        String damageTypeId = source.getMsgId();
        ClientBoundDamageNumberMessage message = new ClientBoundDamageNumberMessage(
                entity, amount, isCrit, critMultiplier, damageTypeId);

        // The box grows by 32 in every direction. The filter then keeps players in line of sight
        // and within 32 blocks of the entity, which cuts off the box's corners.
        List<ServerPlayer> trackingPlayers = entity.level().getEntitiesOfClass(
                ServerPlayer.class,
                entity.getBoundingBox().inflate(MAX_DISTANCE),
                p -> p.hasLineOfSight(entity) && p.distanceTo(entity) <= MAX_DISTANCE);

        for (ServerPlayer player : trackingPlayers) {
            PacketDistributor.sendToPlayer(player, message);
        }
    }

    @SubscribeEvent
    public static void onLivingHeal(LivingHealEvent event) {
        if (!Config.COMMON.damageNumbersEnabled.get())
            return;

        LivingEntity entity = event.getEntity();
        if (hasNoDamageNumberTag(entity))
            return;

        float amount = event.getAmount();
        // Checked before the budget, unlike damage, so empty heals don't spend a slot.
        if (amount <= 0)
            return;

        int currentTick = (int) entity.level().getGameTime();
        if (currentTick != lastTick) {
            lastTick = currentTick;
            COUNTER.set(0);
        }
        if (COUNTER.incrementAndGet() > MAX_PER_TICK)
            return;

        // Heal: negative value signals heal to client
        ClientBoundDamageNumberMessage message = new ClientBoundDamageNumberMessage(
                entity, -amount, false, 0.0f, "heal");

        List<ServerPlayer> trackingPlayers = entity.level().getEntitiesOfClass(
                ServerPlayer.class,
                entity.getBoundingBox().inflate(MAX_DISTANCE),
                p -> p.hasLineOfSight(entity) && p.distanceTo(entity) <= MAX_DISTANCE);

        for (ServerPlayer player : trackingPlayers) {
            PacketDistributor.sendToPlayer(player, message);
        }
    }
}
