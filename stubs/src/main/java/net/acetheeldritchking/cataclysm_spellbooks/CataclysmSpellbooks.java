// Stand-in for the main mod class of the mod "cataclysm_spellbooks": binds its registers to the mod bus it is given, and its handlers on the game bus.
package net.acetheeldritchking.cataclysm_spellbooks;

import net.acetheeldritchking.cataclysm_spellbooks.registries.CSPotionEffectRegistry;
import net.acetheeldritchking.cataclysm_spellbooks.registries.CSAttachmentRegistry;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.acetheeldritchking.cataclysm_spellbooks.events.ServerEvents;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

@Mod("cataclysm_spellbooks")
public class CataclysmSpellbooks {
	public CataclysmSpellbooks(IEventBus modBus) {
		CSPotionEffectRegistry.register(modBus);
		CSAttachmentRegistry.register(modBus);
		NeoForge.EVENT_BUS.addListener(MobEffectEvent.Remove.class, ServerEvents::onEffectRemove);
		NeoForge.EVENT_BUS.addListener(MobEffectEvent.Expired.class, ServerEvents::onEffectExpire);
	}
}
