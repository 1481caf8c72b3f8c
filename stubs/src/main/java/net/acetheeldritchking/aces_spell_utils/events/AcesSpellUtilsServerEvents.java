// Stand-in for Ace's Spell Utils' server event handlers: only what this mod hooks.
package net.acetheeldritchking.aces_spell_utils.events;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public class AcesSpellUtilsServerEvents {
	/** Persistent-data key of an entity's chance (0 to 1) to evade a hit. */
	public static final String EVASION_KEY = "aces_spell_utils:evasion";

	/** An entity with an evasion chance dodges the hit on a successful roll: the damage is cancelled. */
	@SubscribeEvent
	public static void evasiveEvent(LivingIncomingDamageEvent event) {
		LivingEntity entity = event.getEntity();
		float chance = entity.getPersistentData().getFloat(EVASION_KEY);
		if (chance > 0 && entity.getRandom().nextFloat() < chance) {
			event.setCanceled(true);
		}
	}
}
