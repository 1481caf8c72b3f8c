// Stand-in for Malum's Arcanaphage geas: only what this mod calls.
package com.sammy.malum.common.geas.pact.eldritch;

import com.sammy.malum.core.systems.geas.GeasEffect;
import com.sammy.malum.core.systems.geas.GeasEffectType;

import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import team.lodestar.lodestone.registry.common.tag.LodestoneDamageTypeTags;

/** The bearer feeds on magic: magic damage it takes is halved. */
public class ArcanaphageGeas extends GeasEffect {
	public ArcanaphageGeas(GeasEffectType type) {
		super(type);
	}

	@Override
	public void incomingDamageEvent(LivingIncomingDamageEvent event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
		if (event.getSource().is(LodestoneDamageTypeTags.IS_MAGIC)) {
			event.setAmount(event.getAmount() * 0.5f);
		}
	}

	/** The same hit as the source it wraps (type, attacker, direct entity), but counted as magic. */
	public static class ArcanaphageDamageSource extends DamageSource {
		public ArcanaphageDamageSource(DamageSource original) {
			super(original.typeHolder(), original.getDirectEntity(), original.getEntity());
		}

		@Override
		public boolean is(TagKey<DamageType> tag) {
			return tag == LodestoneDamageTypeTags.IS_MAGIC || super.is(tag);
		}
	}
}
