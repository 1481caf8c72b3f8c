// Stand-in for Malum's MalumMobEffects: only what this mod calls.
package com.sammy.malum.registry.common;

import com.sammy.malum.common.effect.rite.aura.StoneWardEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Plain effects are anonymous subclasses: the MobEffect constructor is protected. */
public class MalumMobEffects {
	private static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "malum");

	public static void register(IEventBus eventBus) {
		MOB_EFFECTS.register(eventBus);
	}

	public static final DeferredHolder<MobEffect, MobEffect> AVARICE = MOB_EFFECTS.register("avarice",
			() -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xD1A23B) {
			});
	/** While it lasts, the entity's other effects stop counting down. */
	public static final DeferredHolder<MobEffect, MobEffect> GLEEFUL_TARGET = MOB_EFFECTS.register("gleeful_target",
			() -> new MobEffect(MobEffectCategory.HARMFUL, 0xE04A7A) {
			});
	public static final DeferredHolder<MobEffect, StoneWardEffect> STONE_WARD = MOB_EFFECTS.register("stone_ward",
			StoneWardEffect::new);
	/** Set after a Wyrd Reconstruction revival. */
	public static final DeferredHolder<MobEffect, MobEffect> WYRD_EXHAUSTION = MOB_EFFECTS.register("wyrd_exhaustion",
			() -> new MobEffect(MobEffectCategory.HARMFUL, 0x4B3A5E) {
			});
}
