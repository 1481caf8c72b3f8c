// Stand-in for Iron's Spellbooks' MagicMobEffect: only what this mod calls.
package io.redspace.ironsspellbooks.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

/**
 * A mob effect that is told when it leaves an entity, whether it was removed or ran out (through
 * the two event handlers here, on the game bus).
 */
public class MagicMobEffect extends MobEffect {
	static {
		NeoForge.EVENT_BUS.register(MagicMobEffect.class);
	}

	public MagicMobEffect(MobEffectCategory category, int color) {
		super(category, color);
	}

	/** Called when the effect leaves the entity; the base effect keeps nothing to undo. */
	public void onEffectRemoved(LivingEntity entity, int amplifier) {
	}

	@SubscribeEvent
	public static void handleRemove(MobEffectEvent.Remove event) {
		if (event.getEffect().value() instanceof MagicMobEffect effect) {
			MobEffectInstance instance = event.getEffectInstance();
			effect.onEffectRemoved(event.getEntity(), instance != null ? instance.getAmplifier() : 0);
		}
	}

	@SubscribeEvent
	public static void handleExpire(MobEffectEvent.Expired event) {
		MobEffectInstance instance = event.getEffectInstance();
		if (instance != null && instance.getEffect().value() instanceof MagicMobEffect effect) {
			effect.onEffectRemoved(event.getEntity(), instance.getAmplifier());
		}
	}
}
