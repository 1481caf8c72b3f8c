// Stand-in for Terra Entity's TEAttributes: only what this mod calls.
package org.confluence.terraentity.init;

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

@EventBusSubscriber(modid = "terra_entity")
public class TEAttributes {
	private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.ATTRIBUTE, "terra_entity");

	public static void register(IEventBus eventBus) {
		ATTRIBUTES.register(eventBus);
	}

	/** Bonus to the damage of summons and whips. */
	public static final DeferredHolder<Attribute, Attribute> SUMMON_DAMAGE = attribute("summon_damage", 0.0D, 0.0D, 2048.0D);
	/** A multiplier on whip reach: 1 is unchanged. */
	public static final DeferredHolder<Attribute, Attribute> WHIP_RANGE = attribute("whip_range", 1.0D, 0.0D, 64.0D);
	/** Extra damage summons deal to a whip-marked target. */
	public static final DeferredHolder<Attribute, Attribute> MARK_DAMAGE = attribute("mark_damage", 0.0D, 0.0D, 2048.0D);

	private static DeferredHolder<Attribute, Attribute> attribute(String name, double defaultValue, double min, double max) {
		return ATTRIBUTES.register(name, () -> new RangedAttribute("attribute.terra_entity." + name, defaultValue, min, max).setSyncable(true));
	}

	/** Players carry these attributes. */
	@SubscribeEvent
	public static void addToPlayers(EntityAttributeModificationEvent event) {
		event.add(EntityType.PLAYER, SUMMON_DAMAGE);
		event.add(EntityType.PLAYER, WHIP_RANGE);
		event.add(EntityType.PLAYER, MARK_DAMAGE);
	}
}
