// Stand-in for Cataclysm's entity registry: the entity types the stand-in's own code makes.
package com.github.L_Ender.cataclysm.init;

import com.github.L_Ender.cataclysm.entity.effect.ScreenShake_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Ancient_Desert_Stele_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Void_Howitzer_Entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Only three entity types are registered here, while Cataclysm's own registry also holds its
 * bosses and other mobs.
 */
public class ModEntities {
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "cataclysm");

	public static void register(IEventBus eventBus) {
		ENTITIES.register(eventBus);
	}

	public static final DeferredHolder<EntityType<?>, EntityType<Ancient_Desert_Stele_Entity>> ANCIENT_DESERT_STELE = ENTITIES.register("ancient_desert_stele",
			() -> EntityType.Builder.<Ancient_Desert_Stele_Entity>of(Ancient_Desert_Stele_Entity::new, MobCategory.MISC).sized(0.8f, 2.5f).build("cataclysm:ancient_desert_stele"));
	public static final DeferredHolder<EntityType<?>, EntityType<Void_Howitzer_Entity>> VOID_HOWITZER = ENTITIES.register("void_howitzer",
			() -> EntityType.Builder.<Void_Howitzer_Entity>of(Void_Howitzer_Entity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("cataclysm:void_howitzer"));
	public static final DeferredHolder<EntityType<?>, EntityType<ScreenShake_Entity>> SCREEN_SHAKE = ENTITIES.register("screen_shake",
			() -> EntityType.Builder.<ScreenShake_Entity>of(ScreenShake_Entity::new, MobCategory.MISC).sized(0.0f, 0.0f).build("cataclysm:screen_shake"));
}
