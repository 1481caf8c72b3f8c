// Stand-in for the invasion mod's PSLivingEvents: only what this mod calls (its handler is
// replaced by this mod's mixin). An invasion mob drops its XP plus a third of it per hyper-charge,
// times the level's XP multiplier while it belongs to the active session and the rule is on.
package dev.theagameplayer.puresuffering.event;

import dev.theagameplayer.puresuffering.invasion.Invasion;
import dev.theagameplayer.puresuffering.invasion.InvasionSession;
import dev.theagameplayer.puresuffering.registries.other.PSGameRules;
import dev.theagameplayer.puresuffering.world.entity.PSInvasionMob;
import dev.theagameplayer.puresuffering.world.level.saveddata.InvasionLevelData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;

public final class PSLivingEvents {
	private PSLivingEvents() {
	}

	@SubscribeEvent
	public static final void experienceDrop(LivingExperienceDropEvent event) {
		if (!(event.getEntity() instanceof Mob mob) || !(mob instanceof PSInvasionMob invasionMob)) {
			return;
		}
		if (!mob.getPersistentData().contains(Invasion.INVASION_MOB) || !(mob.level() instanceof ServerLevel level)) {
			return;
		}
		int original = event.getOriginalExperience();
		int experience = original + (original / 3) * invasionMob.psGetHyperCharge();
		InvasionLevelData data = InvasionLevelData.get(level);
		InvasionSession session = data.getInvasionManager().getActiveSession(level);
		if (session != null && session.hasMob(mob) && PSGameRules.USE_XP_MULTIPLIER.get(level)) {
			experience *= Math.max(1, data.getXPMultiplier());
		}
		event.setDroppedExperience(experience);
	}
}
