// Stand-in for Cataclysm Spellbooks' server event handlers: only what this mod hooks.
package net.acetheeldritchking.cataclysm_spellbooks.events;

import net.acetheeldritchking.cataclysm_spellbooks.registries.CSAttachmentRegistry;
import net.acetheeldritchking.cataclysm_spellbooks.registries.CSPotionEffectRegistry;
import net.acetheeldritchking.cataclysm_spellbooks.util.CSUtils;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

/**
 * When Wrathful or King's Wrath leaves an entity its counter goes back to 0; when Cursed Frenzy
 * runs out the halberd windmill is raised.
 */
public class ServerEvents {
	@SubscribeEvent
	public static void onEffectRemove(MobEffectEvent.Remove event) {
		resetCounter(event.getEntity(), event.getEffect());
	}

	@SubscribeEvent
	public static void onEffectExpire(MobEffectEvent.Expired event) {
		LivingEntity entity = event.getEntity();
		MobEffectInstance instance = event.getEffectInstance();
		if (instance == null) {
			return;
		}
		if (instance.getEffect().is(CSPotionEffectRegistry.CURSED_FRENZY) && !entity.level().isClientSide()) {
			CSUtils.spawnHalberdWindmill(5, 5, 1.0, 0.5, 0.5, 1, entity, entity.level(), 5.0F, 1);
		}
		resetCounter(entity, instance.getEffect());
	}

	private static void resetCounter(LivingEntity entity, Holder<MobEffect> effect) {
		if (effect.is(CSPotionEffectRegistry.WRATHFUL)) {
			entity.setData(CSAttachmentRegistry.FORGONE_RAGE, 0);
		}
		if (effect.is(CSPotionEffectRegistry.KINGS_WRATH_EFFECT)) {
			entity.setData(CSAttachmentRegistry.KINGS_WRATH, 0);
		}
	}
}
