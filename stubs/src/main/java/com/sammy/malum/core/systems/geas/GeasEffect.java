// Stand-in for Malum's GeasEffect: only what this mod calls.
package com.sammy.malum.core.systems.geas;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * A geas an entity carries. {@code GeasEffectHandler} hands it the events of its bearer; each kind
 * acts on the ones it cares about, the rest leave the event as it is.
 */
public abstract class GeasEffect {
	public final GeasEffectType type;

	protected GeasEffect(GeasEffectType type) {
		this.type = type;
	}

	/** The bearer is about to be hurt (before armour). */
	public void incomingDamageEvent(LivingIncomingDamageEvent event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
	}

	/** The bearer takes damage (after armour). */
	public void incomingDamageEvent(LivingDamageEvent.Pre event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
	}

	/** The bearer deals damage (after the target's armour). */
	public void outgoingDamageEvent(LivingDamageEvent.Pre event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
	}

	/** The bearer is about to die. */
	public void incomingDeathEvent(LivingDeathEvent event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
	}

	/** Once per tick of the bearer. */
	public void update(EntityTickEvent.Pre event, LivingEntity entity) {
	}
}
