// Stand-in for Malum's StoneWardEffect: only what this mod calls.
package com.sammy.malum.common.effect.rite.aura;

import com.sammy.malum.registry.common.MalumMobEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

/** Stone Ward: damage taken is reduced by 15% per level, up to 75%. */
public class StoneWardEffect extends MobEffect {
	public StoneWardEffect() {
		super(MobEffectCategory.BENEFICIAL, 0x6F6F6F);
	}

	@SubscribeEvent
	public static void reduceDamage(LivingDamageEvent.Pre event) {
		LivingEntity entity = event.getEntity();
		MobEffectInstance instance = entity.getEffect(MalumMobEffects.STONE_WARD);
		if (instance == null) {
			return;
		}
		float reduction = Math.min(0.15f * (instance.getAmplifier() + 1), 0.75f);
		event.setNewDamage(event.getNewDamage() * (1.0f - reduction));
	}
}
