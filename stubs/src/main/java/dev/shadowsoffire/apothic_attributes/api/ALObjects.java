// Stand-in for Apothic Attributes' ALObjects: only what this mod calls.
package dev.shadowsoffire.apothic_attributes.api;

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

@EventBusSubscriber(modid = "apothic_attributes")
public class ALObjects {
	public static class Attributes {
		private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.ATTRIBUTE, "apothic_attributes");

		public static void register(IEventBus eventBus) {
			ATTRIBUTES.register(eventBus);
		}

		/** A multiplier on arrow damage: 1 is unchanged. */
		public static final DeferredHolder<Attribute, Attribute> ARROW_DAMAGE = ATTRIBUTES.register("arrow_damage",
				() -> new RangedAttribute("apothic_attributes:arrow_damage", 1.0D, 0.0D, 10.0D).setSyncable(true));
		/** A multiplier on arrow speed: 1 is unchanged. */
		public static final DeferredHolder<Attribute, Attribute> ARROW_VELOCITY = ATTRIBUTES.register("arrow_velocity",
				() -> new RangedAttribute("apothic_attributes:arrow_velocity", 1.0D, 0.0D, 10.0D).setSyncable(true));
	}

	/** Players carry these attributes. */
	@SubscribeEvent
	public static void addToPlayers(EntityAttributeModificationEvent event) {
		event.add(EntityType.PLAYER, Attributes.ARROW_DAMAGE);
		event.add(EntityType.PLAYER, Attributes.ARROW_VELOCITY);
	}
}
