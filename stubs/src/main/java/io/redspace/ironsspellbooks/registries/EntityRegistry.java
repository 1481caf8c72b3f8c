// Stand-in for Iron's Spellbooks' entity registry: the entity types the stand-in's own code makes.
package io.redspace.ironsspellbooks.registries;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.entity.mobs.dead_king_boss.DeadKingBoss;
import io.redspace.ironsspellbooks.entity.mobs.wizards.fire_boss.FireBossEntity;
import io.redspace.ironsspellbooks.entity.spells.WitherSkullProjectile;
import io.redspace.ironsspellbooks.entity.spells.portal.PortalEntity;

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

@EventBusSubscriber(modid = "irons_spellbooks")
public class EntityRegistry {
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, IronsSpellbooks.MODID);

	public static void register(IEventBus eventBus) {
		ENTITIES.register(eventBus);
	}

	public static final DeferredHolder<EntityType<?>, EntityType<PortalEntity>> PORTAL = ENTITIES.register("portal",
			() -> EntityType.Builder.<PortalEntity>of(PortalEntity::new, MobCategory.MISC).sized(0.8f, 2.0f).build(IronsSpellbooks.id("portal").toString()));
	public static final DeferredHolder<EntityType<?>, EntityType<WitherSkullProjectile>> WITHER_SKULL_PROJECTILE = ENTITIES.register("wither_skull",
			() -> EntityType.Builder.<WitherSkullProjectile>of(WitherSkullProjectile::new, MobCategory.MISC).sized(0.5f, 0.5f).build(IronsSpellbooks.id("wither_skull").toString()));
	public static final DeferredHolder<EntityType<?>, EntityType<DeadKingBoss>> DEAD_KING = ENTITIES.register("dead_king",
			() -> EntityType.Builder.<DeadKingBoss>of(DeadKingBoss::new, MobCategory.MONSTER).sized(0.9f, 3.5f).build(IronsSpellbooks.id("dead_king").toString()));
	public static final DeferredHolder<EntityType<?>, EntityType<FireBossEntity>> FIRE_BOSS = ENTITIES.register("fire_boss",
			() -> EntityType.Builder.<FireBossEntity>of(FireBossEntity::new, MobCategory.MONSTER).sized(0.9f, 2.2f).build(IronsSpellbooks.id("fire_boss").toString()));

	@SubscribeEvent
	public static void createAttributes(EntityAttributeCreationEvent event) {
		event.put(DEAD_KING.get(), Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 400).build());
		event.put(FIRE_BOSS.get(), Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 300).build());
	}
}
