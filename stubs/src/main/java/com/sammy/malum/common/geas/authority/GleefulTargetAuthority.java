// Stand-in for Malum's Gleeful Target authority: only what this mod calls.
package com.sammy.malum.common.geas.authority;

import com.sammy.malum.core.systems.geas.GeasEffect;
import com.sammy.malum.core.systems.geas.GeasEffectType;
import com.sammy.malum.registry.common.MalumMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/** While an entity is a gleeful target, its other effects stop counting down. */
public class GleefulTargetAuthority extends GeasEffect {
	public GleefulTargetAuthority(GeasEffectType type) {
		super(type);
	}

	/** Whether this effect's countdown is paused on the entity. Gleeful Target itself keeps running. */
	public static boolean pausePotionEffects(LivingEntity entity, MobEffectInstance instance) {
		if (instance.getEffect().is(MalumMobEffects.GLEEFUL_TARGET)) {
			return false;
		}
		return entity.hasEffect(MalumMobEffects.GLEEFUL_TARGET);
	}
}
