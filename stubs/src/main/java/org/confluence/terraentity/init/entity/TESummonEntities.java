// Stand-in for Terra Entity's TESummonEntities: only what this mod calls.
package org.confluence.terraentity.init.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.confluence.terraentity.entity.proj.YoyosEntity;

public class TESummonEntities {
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "terra_entity");

	public static void register(IEventBus eventBus) {
		ENTITIES.register(eventBus);
	}

	public static final DeferredHolder<EntityType<?>, EntityType<YoyosEntity<?>>> YOYOS_ENTITY = ENTITIES.register("yoyos",
			() -> EntityType.Builder.<YoyosEntity<?>>of(YoyosEntity::new, MobCategory.MISC).sized(0.4f, 0.4f).build("terra_entity:yoyos"));
}
