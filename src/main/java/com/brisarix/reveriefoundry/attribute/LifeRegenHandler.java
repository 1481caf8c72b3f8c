/*
 * Applies the life regeneration attributes to each living server-side player at the end of its
 * tick. A positive amount heals once every interval ticks, and a negative amount deals alcohol
 * poisoning damage once every 20 ticks. The attribute holders are cached lazily in static fields
 * that all players share.
 */
package com.brisarix.reveriefoundry.attribute;

import com.brisarix.reveriefoundry.registry.RFAttributesRegistry;
import com.brisarix.reveriefoundry.registry.RFDamageTypes;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "reveriefoundry")
public class LifeRegenHandler {

    /**
     * These stay null until initHolders runs on the first player tick that gets past the side and
     * alive checks.
     */
    private static Holder<Attribute> amountHolder;
    private static Holder<Attribute> intervalHolder;

    private static void initHolders() {
        if (amountHolder == null) {
            amountHolder = BuiltInRegistries.ATTRIBUTE.wrapAsHolder(RFAttributesRegistry.LIFE_REGEN_AMOUNT.get());
        }
        if (intervalHolder == null) {
            intervalHolder = BuiltInRegistries.ATTRIBUTE.wrapAsHolder(RFAttributesRegistry.LIFE_REGEN_INTERVAL.get());
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Health is changed only on the server side, so the heal or damage is applied once per
        // tick.
        if (player.level().isClientSide()) return;
        if (!player.isAlive()) return;

        initHolders();

        double regenAmount = player.getAttributeValue(amountHolder);
        // A zero amount means no effect, so neither the interval nor the health is touched.
        if (regenAmount == 0) return;

        float change = (float) regenAmount;
        if (change > 0) {
            double intervalTicks = player.getAttributeValue(intervalHolder);
            // Ensure interval is at least 1 tick and use floor for deterministic behavior
            int interval = (int) Math.max(1, Math.floor(intervalTicks));

            // Deterministic check: use tickCount for precise tick control
            if (player.tickCount % interval != 0) {
                return;
            }

            // A heal that lands while the player is in hurt or invulnerability frames is skipped,
            // not delayed, so the next chance is the next multiple of the interval.
            if (player.hurtTime > 0 || player.invulnerableTime > 0) {
                return;
            }

            // The result is clamped to max health: 19.5 health plus an amount of 2 with a max of
            // 20 gives 20.
            float newHealth = Math.min(player.getHealth() + change, player.getMaxHealth());
            player.setHealth(newHealth);
        } else if (change < 0) {
            // Negative regen: fixed 20 tick interval, ignore interval attribute
            if (player.tickCount % 20 != 0) {
                return;
            }

            // The damage equals the magnitude of the amount, so -1.5 deals 1.5 damage every 20
            // ticks.
            float damage = -change;
            DamageSource damageSource = RFDamageTypes.causeAlcoholPoisoning(player);
            player.hurt(damageSource, damage);
        }
    }
}
