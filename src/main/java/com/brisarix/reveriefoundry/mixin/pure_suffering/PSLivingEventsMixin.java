/*
 * Replaces Pure Suffering's experience-drop handler. For tagged invasion mobs in the active
 * session killed by a player, it gives five times base XP plus a hyper-charge bonus and raises the
 * level's XP multiplier, which is sent to clients. Tagged mobs outside the session get base XP
 * plus the bonus.
 */
package com.brisarix.reveriefoundry.mixin.pure_suffering;

import dev.theagameplayer.puresuffering.event.PSLivingEvents;
import dev.theagameplayer.puresuffering.invasion.Invasion;
import dev.theagameplayer.puresuffering.invasion.InvasionSession;
import dev.theagameplayer.puresuffering.network.UpdateXPMultPacket;
import dev.theagameplayer.puresuffering.registries.other.PSGameRules;
import dev.theagameplayer.puresuffering.registries.other.PSPackets;
import dev.theagameplayer.puresuffering.world.entity.PSInvasionMob;
import dev.theagameplayer.puresuffering.world.level.saveddata.InvasionLevelData;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(PSLivingEvents.class)
public class PSLivingEventsMixin {

    @Overwrite
    public static final void experienceDrop(LivingExperienceDropEvent pEvent) {
        LivingEntity entity = pEvent.getEntity();
        if (entity instanceof Mob mob) {
            if (mob instanceof PSInvasionMob invasionMob) {
                final boolean invasionMobNbt = mob.getPersistentData().contains(Invasion.INVASION_MOB);
                if (invasionMobNbt) {
                    ServerLevel level = (ServerLevel) mob.level();
                    InvasionLevelData ilData = InvasionLevelData.get(level);
                    InvasionSession session = ilData.getInvasionManager().getActiveSession(level);
                    if (session != null && session.hasMob(mob)) {
                        // If the game rule is off or no player made the kill, a session mob's drop
                        // stays untouched.
                        if (PSGameRules.USE_XP_MULTIPLIER.get(level) && pEvent.getAttackingPlayer() != null) {
                            ilData.setXPMultiplier(ilData.getXPMultiplier() + 1);
                            double FIXED_MULTIPLIER = 5.0D;
                            // Division runs first: original XP 10 with hyper charge 2 gives
                            // (10/3)*2 = 6, so the total is 50 + 6 = 56. Original XP below 3 gives
                            // no bonus.
                            final int hyperChargeBonus = (pEvent.getOriginalExperience() / 3) * invasionMob.psGetHyperCharge();
                            final int totalExp = (int) (pEvent.getOriginalExperience() * FIXED_MULTIPLIER) + hyperChargeBonus;
                            pEvent.setDroppedExperience(totalExp);
                            // The value sent uses the already incremented multiplier: a multiplier
                            // of 4 sends ln 5 / e, about 0.59.
                            final double log = Math.log1p(ilData.getXPMultiplier()) / Math.E;
                            PSPackets.sendToClientsIn(new UpdateXPMultPacket(log), level);
                        }
                    } else {
                        // This runs when there is no active session or the mob is not in it. For
                        // example, XP 10 with hyper charge 2 drops 10 + 6 = 16.
                        pEvent.setDroppedExperience(pEvent.getOriginalExperience() + ((pEvent.getOriginalExperience() / 3) * invasionMob.psGetHyperCharge()));
                    }
                }
            }
        }
    }
}
