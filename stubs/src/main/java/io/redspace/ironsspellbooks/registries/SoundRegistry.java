// Stand-in for Iron's Spellbooks' SoundRegistry: only what this mod calls.
package io.redspace.ironsspellbooks.registries;

import io.redspace.ironsspellbooks.IronsSpellbooks;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SoundRegistry {
	private static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, IronsSpellbooks.MODID);

	public static void register(IEventBus eventBus) {
		SOUND_EVENTS.register(eventBus);
	}

	public static final DeferredHolder<SoundEvent, SoundEvent> DEAD_KING_EXPLODE = sound("entity.dead_king.explode");
	public static final DeferredHolder<SoundEvent, SoundEvent> DARK_SPELL_02 = sound("spell.dark_spell_02");
	public static final DeferredHolder<SoundEvent, SoundEvent> ICE_IMPACT = sound("spell.ice_impact");

	private static DeferredHolder<SoundEvent, SoundEvent> sound(String name) {
		return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(IronsSpellbooks.id(name)));
	}
}
