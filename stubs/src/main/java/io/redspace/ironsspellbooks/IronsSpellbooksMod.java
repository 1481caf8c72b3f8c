// Stand-in for the main mod class of the mod "irons_spellbooks": binds its registers to the mod bus it is given.
package io.redspace.ironsspellbooks;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import io.redspace.ironsspellbooks.registries.ParticleRegistry;
import io.redspace.ironsspellbooks.registries.SoundRegistry;
import io.redspace.ironsspellbooks.registries.EntityRegistry;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("irons_spellbooks")
public class IronsSpellbooksMod {
	public IronsSpellbooksMod(IEventBus modBus) {
		AttributeRegistry.register(modBus);
		SpellRegistry.register(modBus);
		MobEffectRegistry.register(modBus);
		ParticleRegistry.register(modBus);
		SoundRegistry.register(modBus);
		EntityRegistry.register(modBus);
	}
}
