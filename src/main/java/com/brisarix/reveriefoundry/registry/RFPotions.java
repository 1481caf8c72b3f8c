/*
 * Registers one potion that applies the self evolution effect; POTIONS must be attached to the mod
 * event bus through register, along with the mob effect register, for it to resolve.
 */
package com.brisarix.reveriefoundry.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RFPotions {
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(Registries.POTION, "reveriefoundry");

    /**
     * A duration of 200 ticks is 10 seconds at 20 ticks per second, with the default amplifier 0.
     */
    public static final DeferredHolder<Potion, Potion> SELF_EVOLUTION_POTION =
            POTIONS.register("self_evolution", () -> new Potion(new MobEffectInstance(RFMobEffects.SELF_EVOLUTION, 200)));

    public static void register(IEventBus bus) {
        POTIONS.register(bus);
    }
}
