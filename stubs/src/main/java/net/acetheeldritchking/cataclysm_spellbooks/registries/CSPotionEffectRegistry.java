// Stand-in for Cataclysm Spellbooks' CSPotionEffectRegistry: only what this mod calls.
package net.acetheeldritchking.cataclysm_spellbooks.registries;

import io.redspace.ironsspellbooks.effect.MagicMobEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CSPotionEffectRegistry {
	private static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "cataclysm_spellbooks");

	public static void register(IEventBus eventBus) {
		MOB_EFFECTS.register(eventBus);
	}

	/** While it lasts, hits taken build up the Forgone Rage counter. */
	public static final DeferredHolder<MobEffect, MagicMobEffect> WRATHFUL = MOB_EFFECTS.register("wrathful",
			() -> new MagicMobEffect(MobEffectCategory.BENEFICIAL, 0xB22222));
	/** While it lasts, hits dealt build up the King's Wrath counter. */
	public static final DeferredHolder<MobEffect, MagicMobEffect> KINGS_WRATH_EFFECT = MOB_EFFECTS.register("kings_wrath",
			() -> new MagicMobEffect(MobEffectCategory.BENEFICIAL, 0x7B1FA2));
	/** When it runs out, a windmill of halberds is raised around the entity. */
	public static final DeferredHolder<MobEffect, MagicMobEffect> CURSED_FRENZY = MOB_EFFECTS.register("cursed_frenzy",
			() -> new MagicMobEffect(MobEffectCategory.BENEFICIAL, 0x2E7D32));
}
