/*
 * Turns a greatsword block into a one-time damage boost. A player hit while blocking with a
 * greatsword gains a short buff. Their next main-hand greatsword hit on a non-player target deals
 * 1.5 times its original damage and spends the buff. Both sides run in the same pre-damage
 * handler, chosen by whether the damaged entity is a player.
 */
package com.brisarix.reveriefoundry.handler;

import com.brisarix.reveriefoundry.item.gear.RFGearGreatsword;
import com.brisarix.reveriefoundry.registry.RFMobEffects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "reveriefoundry")
public class GreatswordBlockEventHandler {

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent.Pre event) {
        LivingEntity entity = event.getEntity();

        if (entity instanceof Player player) {
            if (player.isBlocking()) {
                ItemStack activeItem = player.getUseItem();
                if (activeItem.getItem() instanceof RFGearGreatsword) {
                    // Each blocked hit grants a new 40-tick buff (two seconds at 20 ticks per
                    // second), amplifier 0, shown with particles.
                    player.addEffect(new MobEffectInstance(RFMobEffects.GREATSWORD_BLOCK_BUFF, 40, 0, false, true));
                }
            }
        } else {
            // Only reached when the damaged entity is not a player, so a buffed greatsword hit on
            // another player is not boosted and keeps the buff.
            DamageSource source = event.getSource();
            Entity attacker = source.getEntity();

            if (attacker instanceof Player player) {
                ItemStack mainHand = player.getMainHandItem();
                if (mainHand.getItem() instanceof RFGearGreatsword) {
                    if (player.hasEffect(RFMobEffects.GREATSWORD_BLOCK_BUFF)) {
                        float originalDamage = event.getOriginalDamage(); // 原始伤害

                        // Built from the original damage, so any change earlier handlers made to
                        // the new damage is replaced: 10 original becomes 15.
                        event.setNewDamage(originalDamage * 1.5F); // 1.5倍
                        
                        // 移除效果
                        player.removeEffect(RFMobEffects.GREATSWORD_BLOCK_BUFF);
                    }
                }
            }
        }
    }
}
