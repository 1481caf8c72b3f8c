// Stand-in for Malum's Patience Repaid geas: only what this mod calls.
package com.sammy.malum.common.geas.pact.aqueous;

import com.sammy.malum.core.systems.geas.GeasEffect;
import com.sammy.malum.core.systems.geas.GeasEffectType;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Damage the bearer takes is held back and dealt later, all at once and reduced: the larger the
 * buffer against half the bearer's max health, the more of it is forgiven (up to 80%).
 */
public class PatienceRepaidGeas extends GeasEffect {
	public static final int DELAY = 40;

	private float bufferedDamage;
	private int damageTimer;
	private boolean repaying;

	public PatienceRepaidGeas(GeasEffectType type) {
		super(type);
	}

	@Override
	public void incomingDamageEvent(LivingIncomingDamageEvent event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
		if (repaying) {
			return;
		}
		bufferedDamage += event.getAmount();
		damageTimer = DELAY;
		event.setAmount(0);
	}

	@Override
	public void update(EntityTickEvent.Pre event, LivingEntity entity) {
		if (bufferedDamage <= 0) {
			return;
		}
		if (damageTimer > 0) {
			damageTimer--;
			return;
		}
		float delta = Math.min(bufferedDamage / (entity.getMaxHealth() * 0.5f), 1.0f);
		float damage = bufferedDamage * (1.0f - delta * 0.8f);
		bufferedDamage = 0;
		repaying = true;
		try {
			entity.hurt(entity.damageSources().magic(), damage);
		} finally {
			repaying = false;
		}
	}

	public float getBufferedDamage() {
		return bufferedDamage;
	}

	public int getDamageTimer() {
		return damageTimer;
	}
}
