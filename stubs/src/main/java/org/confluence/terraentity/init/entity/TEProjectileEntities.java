// Stand-in for Terra Entity's TEProjectileEntities: only what this mod calls.
package org.confluence.terraentity.init.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.confluence.terraentity.entity.proj.WhipEntity;

public class TEProjectileEntities {
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "terra_entity");

	public static void register(IEventBus eventBus) {
		ENTITIES.register(eventBus);
	}

	public static final DeferredHolder<EntityType<?>, EntityType<WhipEntity>> WHIP_PROJECTILE = ENTITIES.register("whip_projectile",
			() -> EntityType.Builder.<WhipEntity>of(WhipEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("terra_entity:whip_projectile"));
}
