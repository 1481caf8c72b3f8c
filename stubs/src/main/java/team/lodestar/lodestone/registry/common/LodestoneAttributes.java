// Stand-in for Lodestone's LodestoneAttributes: only what this mod calls.
package team.lodestar.lodestone.registry.common;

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

@EventBusSubscriber(modid = "lodestone")
public class LodestoneAttributes {
	private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.ATTRIBUTE, "lodestone");

	public static void register(IEventBus eventBus) {
		ATTRIBUTES.register(eventBus);
	}

	/** Adds to magic damage dealt. */
	public static final DeferredHolder<Attribute, Attribute> MAGIC_PROFICIENCY = ATTRIBUTES.register("magic_proficiency",
			() -> new RangedAttribute("attribute.name.lodestone.magic_proficiency", 0.0D, 0.0D, 2048.0D).setSyncable(true));

	/** Players carry these attributes. */
	@SubscribeEvent
	public static void addToPlayers(EntityAttributeModificationEvent event) {
		event.add(EntityType.PLAYER, MAGIC_PROFICIENCY);
	}
}
