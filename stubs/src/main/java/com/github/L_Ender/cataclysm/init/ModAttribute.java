// Stand-in for Cataclysm's ModAttribute: only what this mod calls.
package com.github.L_Ender.cataclysm.init;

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

@EventBusSubscriber(modid = "cataclysm")
public class ModAttribute {
	private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.ATTRIBUTE, "cataclysm");

	public static void register(IEventBus eventBus) {
		ATTRIBUTES.register(eventBus);
	}

	/** Extra damage on a critical hit, in percent. */
	public static final DeferredHolder<Attribute, Attribute> ADDITIONAL_CRITICAL_DAMAGE = ATTRIBUTES.register("additional_critical_damage",
			() -> new RangedAttribute("attribute.name.cataclysm.additional_critical_damage", 0.0D, 0.0D, 1024.0D).setSyncable(true));

	/** Players carry these attributes. */
	@SubscribeEvent
	public static void addToPlayers(EntityAttributeModificationEvent event) {
		event.add(EntityType.PLAYER, ADDITIONAL_CRITICAL_DAMAGE);
	}
}
