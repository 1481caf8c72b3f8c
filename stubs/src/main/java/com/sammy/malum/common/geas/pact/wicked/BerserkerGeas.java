// Stand-in for Malum's Berserker geas: only what this mod calls.
package com.sammy.malum.common.geas.pact.wicked;

import com.sammy.malum.core.systems.geas.GeasEffect;
import com.sammy.malum.core.systems.geas.GeasEffectType;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/** Damage the bearer takes is stored, and added to the next hit the bearer deals. */
public class BerserkerGeas extends GeasEffect {
	private float storedDamage;

	public BerserkerGeas(GeasEffectType type) {
		super(type);
	}

	@Override
	public void incomingDamageEvent(LivingIncomingDamageEvent event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
		if (target.isDeadOrDying()) {
			return;
		}
		storedDamage += event.getAmount();
	}

	@Override
	public void outgoingDamageEvent(LivingDamageEvent.Pre event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
		if (storedDamage > 0) {
			event.setNewDamage(event.getNewDamage() + storedDamage);
			storedDamage = 0;
		}
	}

	public float getStoredDamage() {
		return storedDamage;
	}
}
