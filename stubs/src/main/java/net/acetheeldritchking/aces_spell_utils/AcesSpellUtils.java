// Stand-in for the main mod class of the mod "aces_spell_utils": puts its handlers on the game bus.
package net.acetheeldritchking.aces_spell_utils;

import net.acetheeldritchking.aces_spell_utils.events.AcesSpellUtilsServerEvents;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@Mod("aces_spell_utils")
public class AcesSpellUtils {
	public AcesSpellUtils() {
		NeoForge.EVENT_BUS.addListener(LivingIncomingDamageEvent.class, AcesSpellUtilsServerEvents::evasiveEvent);
	}
}
