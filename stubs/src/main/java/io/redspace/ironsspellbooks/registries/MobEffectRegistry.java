// Stand-in for Iron's Spellbooks' MobEffectRegistry: only what this mod calls.
package io.redspace.ironsspellbooks.registries;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.effect.ChargeEffect;
import io.redspace.ironsspellbooks.effect.EchoingStrikesEffect;
import io.redspace.ironsspellbooks.effect.MagicMobEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MobEffectRegistry {
	private static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, IronsSpellbooks.MODID);

	public static void register(IEventBus eventBus) {
		MOB_EFFECTS.register(eventBus);
	}

	/**
	 * Registered as a plain MagicMobEffect in this stub, whereas Iron's Spellbooks gives Abyssal
	 * Shroud its own effect class that lets the bearer evade attacks.
	 */
	public static final DeferredHolder<MobEffect, MagicMobEffect> ABYSSAL_SHROUD = MOB_EFFECTS.register("abyssal_shroud",
			() -> new MagicMobEffect(MobEffectCategory.BENEFICIAL, 0x1A0F2E));
	public static final DeferredHolder<MobEffect, ChargeEffect> CHARGED = MOB_EFFECTS.register("charged",
			() -> new ChargeEffect(MobEffectCategory.BENEFICIAL, 0x3BD5FF));
	public static final DeferredHolder<MobEffect, EchoingStrikesEffect> ECHOING_STRIKES = MOB_EFFECTS.register("echoing_strikes",
			() -> new EchoingStrikesEffect(MobEffectCategory.BENEFICIAL, 0x9A3BE0));
	/** While it lasts, the damage taken is counted in the entity's synced magic data. */
	public static final DeferredHolder<MobEffect, MagicMobEffect> HEARTSTOP = MOB_EFFECTS.register("heartstop",
			() -> new MagicMobEffect(MobEffectCategory.BENEFICIAL, 0x8A0303));
}
