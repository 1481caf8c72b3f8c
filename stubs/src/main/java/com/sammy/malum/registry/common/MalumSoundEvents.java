// Stand-in for Malum's MalumSoundEvents: only what this mod calls.
package com.sammy.malum.registry.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MalumSoundEvents {
	private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "malum");

	public static void register(IEventBus eventBus) {
		SOUNDS.register(eventBus);
	}

	public static final DeferredHolder<SoundEvent, SoundEvent> WYRD_RECONSTRUCTION = SOUNDS.register("wyrd_reconstruction",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("malum", "wyrd_reconstruction")));
}
