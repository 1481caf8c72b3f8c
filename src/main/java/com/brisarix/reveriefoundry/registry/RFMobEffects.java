/*
 * Registers the mod's eight mob effects through one deferred register. Each holder is filled only
 * after register attaches the register to the mod event bus and the game's registry event fires,
 * so get must not be called on a holder during static setup. Other registers, such as the potion
 * one, pass these holders along instead of effect instances.
 */
package com.brisarix.reveriefoundry.registry;

import com.brisarix.reveriefoundry.effect.ButterflyFuneralEffect;
import com.brisarix.reveriefoundry.effect.FamilySacrificeEffect;
import com.brisarix.reveriefoundry.effect.GravityAnchorEffect;
import com.brisarix.reveriefoundry.effect.GreatswordBlockBuffEffect;
import com.brisarix.reveriefoundry.effect.RemnantPossessionEffect;
import com.brisarix.reveriefoundry.effect.SelfEvolutionEffect;
import com.brisarix.reveriefoundry.effect.StrangeCrystalEffect;
import com.brisarix.reveriefoundry.effect.WispGuardianEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RFMobEffects {
    /**
     * The namespace is a literal here, so each id becomes reveriefoundry plus the name, e.g.
     * reveriefoundry:gravity_anchor.
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "reveriefoundry");

    /**
     * The constructor reference runs when the registry event fires and builds the single instance
     * the game keeps for that id.
     */
    public static final DeferredHolder<MobEffect, GravityAnchorEffect> GRAVITY_ANCHOR = MOB_EFFECTS.register("gravity_anchor", GravityAnchorEffect::new);
    public static final DeferredHolder<MobEffect, StrangeCrystalEffect> STRANGE_CRYSTAL = MOB_EFFECTS.register("strange_crystal", StrangeCrystalEffect::new);
    public static final DeferredHolder<MobEffect, FamilySacrificeEffect> FAMILY_SACRIFICE = MOB_EFFECTS.register("family_sacrifice", FamilySacrificeEffect::new);
    public static final DeferredHolder<MobEffect, SelfEvolutionEffect> SELF_EVOLUTION = MOB_EFFECTS.register("self_evolution", SelfEvolutionEffect::new);
    public static final DeferredHolder<MobEffect, GreatswordBlockBuffEffect> GREATSWORD_BLOCK_BUFF = MOB_EFFECTS
            .register("greatsword_block_buff", GreatswordBlockBuffEffect::new);
    public static final DeferredHolder<MobEffect, WispGuardianEffect> WISP_GUARDIAN = MOB_EFFECTS
            .register("wisp_guardian", WispGuardianEffect::new);
    public static final DeferredHolder<MobEffect, RemnantPossessionEffect> REMNANT_POSSESSION = MOB_EFFECTS
            .register("remnant_possession", RemnantPossessionEffect::new);
    public static final DeferredHolder<MobEffect, ButterflyFuneralEffect> BUTTERFLY_FUNERAL = MOB_EFFECTS
            .register("butterfly_funeral", ButterflyFuneralEffect::new);

    /**
     * Call once, during mod construction, before registry events fire; NeoForge throws if the same
     * deferred register is attached to a bus a second time.
     */
    public static void register(IEventBus modEventBus) {
        MOB_EFFECTS.register(modEventBus);
    }
}
