// Stand-in for Iron's Spellbooks' EchoingStrikesEffect: only what this mod calls.
package io.redspace.ironsspellbooks.effect;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/** Echoing Strikes: melee hits echo for a share of their damage. */
public class EchoingStrikesEffect extends MagicMobEffect {
	public EchoingStrikesEffect(MobEffectCategory category, int color) {
		super(category, color);
	}

	/** The echoed share of a hit: 10% per amplifier level, scaled by the caster's spell power. */
	public static float getDamageModifier(int effectAmplifier, @Nullable LivingEntity caster) {
		float share = (effectAmplifier + 1) * 0.1f;
		if (caster != null) {
			share *= SpellRegistry.ECHOING_STRIKES_SPELL.get().getEntityPowerMultiplier(caster);
		}
		return share;
	}
}
