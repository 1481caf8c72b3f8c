// Stand-in for Malum's Reciprocation geas: only what this mod calls.
package com.sammy.malum.common.geas.pact.arcane;

import com.sammy.malum.core.systems.geas.GeasEffect;
import com.sammy.malum.core.systems.geas.GeasEffectType;
import com.sammy.malum.registry.common.MalumAttachmentTypes;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

/** Each hit a player bearer deals restores one point of soul ward. */
public class ReciprocationGeas extends GeasEffect {
	public static final double RECOVERY_PER_HIT = 1.0D;

	public ReciprocationGeas(GeasEffectType type) {
		super(type);
	}

	@Override
	public void outgoingDamageEvent(LivingDamageEvent.Pre event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
		if (attacker instanceof ServerPlayer player) {
			player.getData(MalumAttachmentTypes.SOUL_WARD).recoverSoulWard(player, RECOVERY_PER_HIT);
		}
	}
}
