package com.brisarix.reveriefoundry.registry;

import com.brisarix.reveriefoundry.spells.fire.FireDragonBreathSpell;
import com.brisarix.reveriefoundry.spells.ice.IceDragonBreathSpell;
import com.brisarix.reveriefoundry.spells.lightning.LightningDragonBreathSpell;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * 法术注册
 * The mod's spells, entered in Iron's Spellbooks' spell registry. The ids give the lang keys
 * spell.reveriefoundry.<id> and ui.reveriefoundry.<id>.*.
 */
public class RFSpellRegistry {
    private static final DeferredRegister<AbstractSpell> SPELLS = DeferredRegister.create(SpellRegistry.REGISTRY, "reveriefoundry");

    public static final DeferredHolder<AbstractSpell, FireDragonBreathSpell> FIRE_DRAGON_BREATH = SPELLS
            .register("fire_dragon_breath", FireDragonBreathSpell::new);
    public static final DeferredHolder<AbstractSpell, IceDragonBreathSpell> ICE_DRAGON_BREATH = SPELLS
            .register("ice_dragon_breath", IceDragonBreathSpell::new);
    public static final DeferredHolder<AbstractSpell, LightningDragonBreathSpell> LIGHTNING_DRAGON_BREATH = SPELLS
            .register("lightning_dragon_breath", LightningDragonBreathSpell::new);

    /**
     * Call once from the mod constructor, before the registration events fire.
     */
    public static void register(IEventBus modEventBus) {
        SPELLS.register(modEventBus);
    }
}
