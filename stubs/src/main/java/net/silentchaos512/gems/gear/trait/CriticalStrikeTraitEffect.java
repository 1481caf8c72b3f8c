// Stand-in for Silent Gems' CriticalStrikeTraitEffect: only what this mod calls.
package net.silentchaos512.gems.gear.trait;

import net.minecraft.world.entity.LivingEntity;
import net.silentchaos512.gear.api.traits.TraitActionContext;
import net.silentchaos512.gear.api.traits.TraitEffect;
import net.silentchaos512.gear.api.traits.TraitEffectType;
import net.silentchaos512.gems.SilentGems;

/**
 * Critical strike: each hit has the activation chance of dealing the damage times the damage
 * multiplier.
 */
public class CriticalStrikeTraitEffect extends TraitEffect {
	public static final TraitEffectType TYPE = new TraitEffectType(SilentGems.getId("critical_strike"), "Attacks have a chance to deal more damage");

	private final float activationChance;
	private final float damageMultiplier;

	public CriticalStrikeTraitEffect(float activationChance, float damageMultiplier) {
		this.activationChance = activationChance;
		this.damageMultiplier = damageMultiplier;
	}

	public float getActivationChance() {
		return activationChance;
	}

	@Override
	public TraitEffectType type() {
		return TYPE;
	}

	@Override
	public float onAttackEntity(TraitActionContext context, LivingEntity target, float baseValue) {
		if (SilentGems.RANDOM.nextFloat() < activationChance) {
			return baseValue * damageMultiplier;
		}
		return baseValue;
	}
}
