// Stand-in for Bosses of Mass Destruction's entity registry: the Gauntlet the stand-in block spawns.
package com.cerbon.bosses_of_mass_destruction.entity;

import com.cerbon.bosses_of_mass_destruction.entity.custom.gauntlet.GauntletEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.ai.attributes.Attributes;

@EventBusSubscriber(modid = "bosses_of_mass_destruction")
public class BMDEntities {
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "bosses_of_mass_destruction");

	public static void register(IEventBus eventBus) {
		ENTITIES.register(eventBus);
	}

	public static final DeferredHolder<EntityType<?>, EntityType<GauntletEntity>> GAUNTLET = ENTITIES.register("gauntlet",
			() -> EntityType.Builder.<GauntletEntity>of(GauntletEntity::new, MobCategory.MONSTER).sized(5.0f, 4.0f).build("bosses_of_mass_destruction:gauntlet"));

	@SubscribeEvent
	public static void createAttributes(EntityAttributeCreationEvent event) {
		event.put(GAUNTLET.get(), Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 250).build());
	}
}
