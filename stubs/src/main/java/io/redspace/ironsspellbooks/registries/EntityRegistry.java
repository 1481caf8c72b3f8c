// Stand-in for Iron's Spellbooks' entity registry: the entity types the stand-in's own code makes.
package io.redspace.ironsspellbooks.registries;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.entity.spells.WitherSkullProjectile;
import io.redspace.ironsspellbooks.entity.spells.portal.PortalEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EntityRegistry {
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, IronsSpellbooks.MODID);

	public static void register(IEventBus eventBus) {
		ENTITIES.register(eventBus);
	}

	public static final DeferredHolder<EntityType<?>, EntityType<PortalEntity>> PORTAL = ENTITIES.register("portal",
			() -> EntityType.Builder.<PortalEntity>of(PortalEntity::new, MobCategory.MISC).sized(0.8f, 2.0f).build(IronsSpellbooks.id("portal").toString()));
	public static final DeferredHolder<EntityType<?>, EntityType<WitherSkullProjectile>> WITHER_SKULL_PROJECTILE = ENTITIES.register("wither_skull",
			() -> EntityType.Builder.<WitherSkullProjectile>of(WitherSkullProjectile::new, MobCategory.MISC).sized(0.5f, 0.5f).build(IronsSpellbooks.id("wither_skull").toString()));
}
