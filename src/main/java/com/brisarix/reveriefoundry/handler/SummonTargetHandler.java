/*
 * When a player attacks a living target on the server, every summon listed in the player's
 * summoner attachment that turns out to be an RFSummonSwordEntity is told to attack that target.
 * Each id is looked up in the player's current level, and ids that resolve to nothing or to
 * another entity type are skipped.
 */
package com.brisarix.reveriefoundry.handler;

import com.brisarix.reveriefoundry.entity.RFSummonSwordEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

import org.confluence.terraentity.attachment.SummonerAttachment;
import org.confluence.terraentity.init.TEAttachments;

@EventBusSubscriber(modid = "reveriefoundry")
public class SummonTargetHandler {

    @SubscribeEvent
    public static void onPlayerAttack(AttackEntityEvent event) {
        Player player = event.getEntity();
        // Targeting only runs on the server; on the client the handler returns early.
        if (player.level().isClientSide()) {
            return;
        }

        if (!(event.getTarget() instanceof LivingEntity target)) {
            return;
        }

        // Hits on an entity that is already dead do not retarget the swords.
        if (!target.isAlive()) {
            return;
        }

        // The attachment only stores entity ids, so each summon has to be looked up again.
        SummonerAttachment data = player.getData(TEAttachments.SUMMONER_STORAGE.get());

        for (int summonId : data.getIds()) {
            // getEntity returns null when the id is not present in this level, and the instanceof
            // check below then skips it.
            Entity entity = player.level().getEntity(summonId);

            if (entity instanceof RFSummonSwordEntity summonEntity) {
                // 防抖处理：仅当目标不同时才更新
                if (summonEntity.getTarget() != target) {
                    summonEntity.setTarget(target);
                }
            }
        }
    }
}
