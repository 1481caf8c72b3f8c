// Stand-in for the main mod class of the mod "irons_spellbooks": binds its registers to the mod bus it is given,
// and keeps the server's spell data storage while a server runs.
package io.redspace.ironsspellbooks;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.data.IronsDataStorage;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.registries.ParticleRegistry;
import io.redspace.ironsspellbooks.registries.SoundRegistry;
import io.redspace.ironsspellbooks.registries.EntityRegistry;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;

@Mod("irons_spellbooks")
public class IronsSpellbooksMod {
	public IronsSpellbooksMod(IEventBus modBus) {
		AttributeRegistry.register(modBus);
		SpellRegistry.register(modBus);
		MobEffectRegistry.register(modBus);
		ParticleRegistry.register(modBus);
		SoundRegistry.register(modBus);
		EntityRegistry.register(modBus);
		NeoForge.EVENT_BUS.addListener(ServerStartingEvent.class, event -> IronsDataStorage.INSTANCE = new IronsDataStorage());
		NeoForge.EVENT_BUS.addListener(ServerStoppingEvent.class, event -> IronsDataStorage.INSTANCE = null);
	}
}
