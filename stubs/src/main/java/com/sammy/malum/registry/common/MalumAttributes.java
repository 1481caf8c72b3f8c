// Stand-in for Malum's MalumAttributes: only what this mod calls.
package com.sammy.malum.registry.common;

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

@EventBusSubscriber(modid = "malum")
public class MalumAttributes {
	private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.ATTRIBUTE, "malum");

	public static void register(IEventBus eventBus) {
		ATTRIBUTES.register(eventBus);
	}

	/** How many geas an entity may hold at once. */
	public static final DeferredHolder<Attribute, Attribute> GEAS_LIMIT = attribute("geas_limit", 1.0D, 0.0D, 64.0D);
	/** A multiplier on healing received: 1 is unchanged. */
	public static final DeferredHolder<Attribute, Attribute> HEALING_MULTIPLIER = attribute("healing_received", 1.0D, 0.0D, 2048.0D);
	public static final DeferredHolder<Attribute, Attribute> SCYTHE_PROFICIENCY = attribute("scythe_proficiency", 0.0D, 0.0D, 2048.0D);
	/** The most soul ward the entity can hold. */
	public static final DeferredHolder<Attribute, Attribute> SOUL_WARD_CAPACITY = attribute("soul_ward_capacity", 0.0D, 0.0D, 2048.0D);
	/** How much damage one point of soul ward absorbs. */
	public static final DeferredHolder<Attribute, Attribute> SOUL_WARD_INTEGRITY = attribute("soul_ward_integrity", 1.0D, 0.0D, 2048.0D);

	private static DeferredHolder<Attribute, Attribute> attribute(String name, double defaultValue, double min, double max) {
		return ATTRIBUTES.register(name, () -> new RangedAttribute("attribute.name.malum." + name, defaultValue, min, max).setSyncable(true));
	}

	/** Players carry these attributes. */
	@SubscribeEvent
	public static void addToPlayers(EntityAttributeModificationEvent event) {
		event.add(EntityType.PLAYER, GEAS_LIMIT);
		event.add(EntityType.PLAYER, HEALING_MULTIPLIER);
		event.add(EntityType.PLAYER, SCYTHE_PROFICIENCY);
		event.add(EntityType.PLAYER, SOUL_WARD_CAPACITY);
		event.add(EntityType.PLAYER, SOUL_WARD_INTEGRITY);
	}
}
