// Stand-in for Malum's GeasEffectHandler: only what this mod calls.
package com.sammy.malum.core.handlers;

import com.sammy.malum.common.data.attachment.soul_data.GeasSoulData;
import com.sammy.malum.core.systems.geas.GeasEffect;
import com.sammy.malum.core.systems.geas.GeasEffectType;
import com.sammy.malum.registry.common.MalumAttachmentTypes;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.fml.common.EventBusSubscriber;

/**
 * Keeps each entity's geas and hands the entity's damage, death and tick events to them: the
 * victim's geas get the incoming side, the attacker's the outgoing side.
 */
@EventBusSubscriber
public class GeasEffectHandler {
	public static GeasSoulData getGeasData(LivingEntity entity) {
		return entity.getData(MalumAttachmentTypes.GEAS_DATA);
	}

	public static List<ItemStack> getGeasItemStacks(LivingEntity entity) {
		return getGeasData(entity).getGeasItems();
	}

	public static List<GeasEffect> getGeasEffects(LivingEntity entity) {
		return getGeasData(entity).getGeasEffects();
	}

	public static boolean addGeasEffect(LivingEntity entity, GeasEffectType type) {
		return getGeasData(entity).addGeasEffect(type);
	}

	public static boolean removeGeasEffect(LivingEntity entity, GeasEffectType type) {
		return getGeasData(entity).removeGeasEffect(type);
	}

	public static boolean hasGeasEffect(LivingEntity entity, GeasEffectType type) {
		return getGeasData(entity).hasGeasEffect(type);
	}

	@SubscribeEvent
	public static void onIncomingDamage(LivingIncomingDamageEvent event) {
		LivingEntity target = event.getEntity();
		LivingEntity attacker = event.getSource().getEntity() instanceof LivingEntity living ? living : null;
		for (GeasEffect effect : effectsOf(target)) {
			effect.incomingDamageEvent(event, attacker, target, ItemStack.EMPTY);
		}
	}

	@SubscribeEvent
	public static void onDamage(LivingDamageEvent.Pre event) {
		LivingEntity target = event.getEntity();
		LivingEntity attacker = event.getSource().getEntity() instanceof LivingEntity living ? living : null;
		for (GeasEffect effect : effectsOf(target)) {
			effect.incomingDamageEvent(event, attacker, target, ItemStack.EMPTY);
		}
		if (attacker != null) {
			for (GeasEffect effect : effectsOf(attacker)) {
				effect.outgoingDamageEvent(event, attacker, target, ItemStack.EMPTY);
			}
		}
	}

	@SubscribeEvent
	public static void onDeath(LivingDeathEvent event) {
		LivingEntity target = event.getEntity();
		LivingEntity attacker = event.getSource().getEntity() instanceof LivingEntity living ? living : null;
		for (GeasEffect effect : effectsOf(target)) {
			effect.incomingDeathEvent(event, attacker, target, ItemStack.EMPTY);
		}
	}

	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		if (event.getEntity() instanceof LivingEntity living) {
			for (GeasEffect effect : effectsOf(living)) {
				effect.update(event, living);
			}
		}
	}

	/** A copy, so a geas may change the list while it handles an event; none for an entity without geas data. */
	private static List<GeasEffect> effectsOf(LivingEntity entity) {
		return entity.hasData(MalumAttachmentTypes.GEAS_DATA) ? List.copyOf(getGeasEffects(entity)) : List.of();
	}
}
