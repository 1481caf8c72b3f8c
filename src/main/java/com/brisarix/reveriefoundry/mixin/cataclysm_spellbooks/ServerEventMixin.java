/*
 * Replaces two static effect-event handlers in the cataclysm_spellbooks ServerEvents class. When
 * the matching effect is removed or runs out, they zero the entity's rage counter attachments.
 * When the cursed-frenzy effect expires, they also spawn a halberd windmill around the entity, on
 * the server only. Each reset or spawn also requires the entity to still report that effect as
 * active at the moment the event is handled.
 */
package com.brisarix.reveriefoundry.mixin.cataclysm_spellbooks;

import net.acetheeldritchking.cataclysm_spellbooks.registries.CSAttachmentRegistry;
import net.acetheeldritchking.cataclysm_spellbooks.registries.CSPotionEffectRegistry;
import net.acetheeldritchking.cataclysm_spellbooks.util.CSUtils;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(targets = "net.acetheeldritchking.cataclysm_spellbooks.events.ServerEvents")
public class ServerEventMixin {
    @Overwrite(remap = false)
    public static void onEffectRemove(MobEffectEvent.Remove event) {
		LivingEntity entity = event.getEntity();
		// A counter is reset only when its own effect is the one removed. The hasData check keeps
		// setData from attaching a counter to entities that never had one.
		if (event.getEffect().value() == CSPotionEffectRegistry.WRATHFUL.value() && entity.hasEffect(CSPotionEffectRegistry.WRATHFUL) && entity.hasData(CSAttachmentRegistry.FORGONE_RAGE)) {
			entity.setData(CSAttachmentRegistry.FORGONE_RAGE, 0);
		}

		// Same pattern as the wrathful check: only a removal of this specific effect resets its
		// own counter.
		if (event.getEffect().value() == CSPotionEffectRegistry.KINGS_WRATH_EFFECT.value() && entity.hasEffect(CSPotionEffectRegistry.KINGS_WRATH_EFFECT) && entity.hasData(CSAttachmentRegistry.KINGS_WRATH)) {
			entity.setData(CSAttachmentRegistry.KINGS_WRATH, 0);
		}
	}

	@Overwrite(remap = false)
    public static void onEffectExpire(MobEffectEvent.Expired event) {
		LivingEntity entity = event.getEntity();
		if (event.getEffectInstance().getEffect().value() == CSPotionEffectRegistry.CURSED_FRENZY.value() && entity.hasEffect(CSPotionEffectRegistry.CURSED_FRENZY)) {
			// This level check keeps the windmill spawn server-side even if the expiry event fires
			// on the client.
			if (!entity.level().isClientSide()) {
				CSUtils.spawnHalberdWindmill(5, 5, 1.0, 0.5, 0.5, 1, entity, entity.level(), 5.0F, 1);
			}
		}
		// The counter resets here mirror the removal handler, so a counter is cleared whether its
		// effect ends by removal or by running out.
		if (event.getEffectInstance().getEffect().value() == CSPotionEffectRegistry.WRATHFUL.value() && entity.hasEffect(CSPotionEffectRegistry.WRATHFUL) && entity.hasData(CSAttachmentRegistry.FORGONE_RAGE)) {
			entity.setData(CSAttachmentRegistry.FORGONE_RAGE, 0);
		}

		if (event.getEffectInstance().getEffect().value() == CSPotionEffectRegistry.KINGS_WRATH_EFFECT.value() && entity.hasEffect(CSPotionEffectRegistry.KINGS_WRATH_EFFECT) && entity.hasData(CSAttachmentRegistry.KINGS_WRATH)) {
			entity.setData(CSAttachmentRegistry.KINGS_WRATH, 0);
		}
	}
}
