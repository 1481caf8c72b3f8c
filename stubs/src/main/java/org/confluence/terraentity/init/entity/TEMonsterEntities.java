// Stand-in for Terra Entity's monsters: only the ids this mod names, each a plain zombie-like monster.
package org.confluence.terraentity.init.entity;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Zombie;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TEMonsterEntities {
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "terra_entity");

	private static final List<DeferredHolder<EntityType<?>, EntityType<Zombie>>> MONSTERS = Stream.of("fealing", "blood_crawler", "drippler",
			"crimson_kemera", "face_monster", "grubby", "blood_zombie", "bloody_spore")
			.map(name -> ENTITIES.register(name, () -> EntityType.Builder.<Zombie>of(Zombie::new, MobCategory.MONSTER).sized(0.6F, 1.95F).build("terra_entity:" + name)))
			.toList();

	public static void register(IEventBus eventBus) {
		ENTITIES.register(eventBus);
		eventBus.addListener((EntityAttributeCreationEvent event) -> MONSTERS.forEach(type -> event.put(type.get(), Zombie.createAttributes().build())));
	}
}
