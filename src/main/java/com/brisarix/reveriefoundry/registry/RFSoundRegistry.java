/*
 * Registers three hurt sound events under the reveriefoundry namespace, each built as a
 * variable-range event whose hearing range grows with playback volume.
 */
package com.brisarix.reveriefoundry.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RFSoundRegistry {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "reveriefoundry");

    /**
     * The registry name and the ResourceLocation path are written twice and must stay equal; the
     * sounds.json entry is looked up by that same path.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BUTTERFLY_FUNERAL_HURT =
            SOUND_EVENTS.register("butterfly_funeral_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "butterfly_funeral_hurt")));

    /**
     * The field ends in _2, but the id is butterfly_funeral_hurt2 with no underscore, and assets
     * go by the id.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> BUTTERFLY_FUNERAL_HURT_2 =
            SOUND_EVENTS.register("butterfly_funeral_hurt2", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "butterfly_funeral_hurt2")));

    public static final DeferredHolder<SoundEvent, SoundEvent> BUTTERFLY_FUNERAL_HURT_3 =
            SOUND_EVENTS.register("butterfly_funeral_hurt3", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "butterfly_funeral_hurt3")));

    public static void register(IEventBus bus) {
        SOUND_EVENTS.register(bus);
    }
}
