// Stand-in for UnionLib's UAttributes: only what this mod calls.
package com.stereowalker.unionlib.world.entity.ai;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.minecraft.world.entity.EntityType;

@EventBusSubscriber(modid = "unionlib")
public class UAttributes {
	private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.ATTRIBUTE, "unionlib");

	public static void register(IEventBus eventBus) {
		ATTRIBUTES.register(eventBus);
	}

	/** The chance (0 to 1) that a hit is a critical one. */
	public static final AttributeEntry CRITICAL_RATE = new AttributeEntry(ATTRIBUTES.register("critical_rate",
			() -> new RangedAttribute("attribute.unionlib.critical_rate", 0.0D, 0.0D, 1.0D).setSyncable(true)));

	/** A registered attribute, reached as a holder. */
	public static class AttributeEntry {
		private final DeferredHolder<Attribute, Attribute> holder;

		public AttributeEntry(DeferredHolder<Attribute, Attribute> holder) {
			this.holder = holder;
		}

		public Holder<Attribute> holder() {
			return holder;
		}

		public Attribute get() {
			return holder.get();
		}
	}

	/** Players carry these attributes. */
	@SubscribeEvent
	public static void addToPlayers(EntityAttributeModificationEvent event) {
		event.add(EntityType.PLAYER, CRITICAL_RATE.holder());
	}
}
