// Stand-in for Malum's Blastweaver geas: only what this mod calls.
package com.sammy.malum.common.geas.pact.infernal;

import com.sammy.malum.core.systems.geas.GeasEffect;
import com.sammy.malum.core.systems.geas.GeasEffectType;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

/** The bearer takes half damage from explosions. */
public class BlastweaverGeas extends GeasEffect {
	public BlastweaverGeas(GeasEffectType type) {
		super(type);
	}

	@Override
	public void incomingDamageEvent(LivingDamageEvent.Pre event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
		if (event.getSource().is(DamageTypeTags.IS_EXPLOSION)) {
			event.setNewDamage(event.getNewDamage() * 0.5f);
		}
	}
}
