// Stand-in for Malum's Wyrd Reconstruction geas: only what this mod calls.
package com.sammy.malum.common.geas.pact.infernal;

import com.sammy.malum.core.handlers.SoulHarvestHandler;
import com.sammy.malum.core.systems.geas.GeasEffect;
import com.sammy.malum.core.systems.geas.GeasEffectType;
import com.sammy.malum.registry.common.MalumMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Death is turned away once: the bearer lives on at half health and is exhausted for a minute, in
 * which this does not work again. After a revival the bearer gathers spirits around it for a few
 * ticks.
 */
public class WyrdReconstructionGeas extends GeasEffect {
	public static final int EXHAUSTION_TICKS = 1200;

	/** Ticks left before the next revival may happen. */
	public int delay;
	/** Ticks left in which nearby spirits are gathered. */
	public int spiritCollectionActivations;

	public WyrdReconstructionGeas(GeasEffectType type) {
		super(type);
	}

	@Override
	public void incomingDeathEvent(LivingDeathEvent event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
		if (event.isCanceled() || delay > 0 || target.hasEffect(MalumMobEffects.WYRD_EXHAUSTION)) {
			return;
		}
		event.setCanceled(true);
		target.setHealth(target.getMaxHealth() * 0.5f);
		target.addEffect(new MobEffectInstance(MalumMobEffects.WYRD_EXHAUSTION, EXHAUSTION_TICKS));
		delay = 15;
		spiritCollectionActivations = 12;
	}

	@Override
	public void update(EntityTickEvent.Pre event, LivingEntity entity) {
		if (delay > 0) {
			delay--;
		}
		if (spiritCollectionActivations > 0) {
			spiritCollectionActivations--;
			SoulHarvestHandler.triggerSpiritCollection(entity);
		}
	}
}
