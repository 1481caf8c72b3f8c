// Stand-in for Cataclysm's ModSounds: only what this mod calls.
package com.github.L_Ender.cataclysm.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Only two sounds are registered here; Cataclysm registers many more, such as its bosses' sounds.
 */
public class ModSounds {
	private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "cataclysm");

	public static void register(IEventBus eventBus) {
		SOUNDS.register(eventBus);
	}

	public static final DeferredHolder<SoundEvent, SoundEvent> EXPLOSION = sound("explosion");
	public static final DeferredHolder<SoundEvent, SoundEvent> PARRY = sound("parry");

	private static DeferredHolder<SoundEvent, SoundEvent> sound(String name) {
		return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("cataclysm", name)));
	}
}
