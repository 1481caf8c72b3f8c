/*
 * On each melee attack against a living target, gives a player under Remnant Possession a chance
 * to spawn Ancient Desert Stele entities above that target. The stele count follows the effect
 * amplifier, and each stele gets a larger warm-up value than the one before.
 */
package com.brisarix.reveriefoundry.handler;

import com.brisarix.reveriefoundry.registry.RFMobEffects;
import com.github.L_Ender.cataclysm.entity.projectile.Ancient_Desert_Stele_Entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

@EventBusSubscriber(modid = "reveriefoundry")
public class RemnantMonolithHandler {
    private static final float TRIGGER_CHANCE = 0.25F;
    private static final float STELE_DAMAGE = 8.0F;
    private static final double SPAWN_HEIGHT = 5.0D;
    private static final double SPREAD = 0.5D;

    @SubscribeEvent
    public static void onAttack(AttackEntityEvent event) {
        Player player = event.getEntity();
        if (!(event.getTarget() instanceof LivingEntity target)) return;
        if (player.level().isClientSide()) return;

        MobEffectInstance possession = player.getEffect(RFMobEffects.REMNANT_POSSESSION);
        if (possession == null) return;

        // Proceeds when the roll is at most 0.25, about one attack in four.
        if (player.getRandom().nextFloat() > TRIGGER_CHANCE) return;

        // One stele per amplifier level, capped at 8: amplifier 0 gives 1, and amplifier 2 gives
        // 3.
        int count = Math.min(possession.getAmplifier() + 1, 8);
        spawnMonolithAbove(player, target, count);
    }

    private static void spawnMonolithAbove(Player owner, LivingEntity target, int count) {
        Level level = owner.level();
        double baseY = target.getY() + SPAWN_HEIGHT;

        for (int i = 0; i < count; i++) {
            // Horizontal offsets fall within plus or minus SPREAD, half a block either way from
            // the target.
            double offsetX = (owner.getRandom().nextDouble() - 0.5D) * SPREAD * 2.0D;
            double offsetZ = (owner.getRandom().nextDouble() - 0.5D) * SPREAD * 2.0D;
            double spawnX = target.getX() + offsetX;
            double spawnZ = target.getZ() + offsetZ;

            // The warm-up values are 4, 8, 12 and so on, which staggers the steles in spawn order.
            int warmUp = (i + 1) * 4;
            float angle = owner.getRandom().nextFloat() * (float)(Math.PI * 2);

            Ancient_Desert_Stele_Entity stele = new Ancient_Desert_Stele_Entity(
                    level, spawnX, baseY, spawnZ, angle, warmUp, STELE_DAMAGE, owner
            );
            stele.setOwner(owner);
            level.addFreshEntity(stele);
        }
    }
}
