// Stand-in for Bosses of Mass Destruction's entity registry: the Gauntlet the stand-in block spawns.
package com.cerbon.bosses_of_mass_destruction.entity;

import com.cerbon.bosses_of_mass_destruction.entity.custom.gauntlet.GauntletEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BMDEntities {
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "bosses_of_mass_destruction");

	public static void register(IEventBus eventBus) {
		ENTITIES.register(eventBus);
	}

	public static final DeferredHolder<EntityType<?>, EntityType<GauntletEntity>> GAUNTLET = ENTITIES.register("gauntlet",
			() -> EntityType.Builder.<GauntletEntity>of(GauntletEntity::new, MobCategory.MONSTER).sized(5.0f, 4.0f).build("bosses_of_mass_destruction:gauntlet"));
}
