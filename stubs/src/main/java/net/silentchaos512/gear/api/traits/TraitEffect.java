// Stand-in for Silent Gear's TraitEffect: only what this mod calls.
package net.silentchaos512.gear.api.traits;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.component.ItemAttributeModifiers;

/**
 * Something a trait does. Each hook returns its input unchanged unless an effect overrides it.
 */
public abstract class TraitEffect {
	public abstract TraitEffectType type();

	/** The damage of an attack made with the gear, given the damage so far. */
	public float onAttackEntity(TraitActionContext context, LivingEntity target, float baseValue) {
		return baseValue;
	}

	/** The synergy of a part, given the synergy so far. */
	public double onCalculateSynergy(double synergy, int traitLevel) {
		return synergy;
	}

	/** Adds the attribute modifiers this effect gives the gear. */
	public void onGetAttributeModifiers(TraitActionContext context, ItemAttributeModifiers.Builder builder) {
	}
}
