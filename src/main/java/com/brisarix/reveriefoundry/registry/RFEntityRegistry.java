/*
 * Declares the mod's custom entity types through a private DeferredRegister and exposes each as a
 * DeferredHolder, which other classes, such as the client renderer setup, read with get. Each type
 * is built lazily inside its supplier, with a hitbox size, a client tracking range and, for some,
 * a position update interval; all use MobCategory.MISC. register attaches the register to the mod
 * event bus. registerAttributes supplies attributes for the summon sword, the only type here given
 * any. ENTITIES is declared before the holders so that it is initialized when their static
 * initializers call it.
 */
package com.brisarix.reveriefoundry.registry;

import com.brisarix.reveriefoundry.entity.PhantomHalberdEntity;
import com.brisarix.reveriefoundry.entity.RFSummonSwordEntity;
import com.brisarix.reveriefoundry.entity.StructureFlightEntity;
import com.brisarix.reveriefoundry.entity.shotgunpellet.GearPhasmoPellet;
import com.brisarix.reveriefoundry.entity.shotgunpellet.GearShotgunPellet;
import com.brisarix.reveriefoundry.entity.shotgunpellet.GearSlugPellet;
import com.brisarix.reveriefoundry.entity.spells.fire.dragon_breath.FireDragonBreathPool;
import com.brisarix.reveriefoundry.entity.spells.fire.dragon_breath.FireDragonBreathProjectile;
import com.brisarix.reveriefoundry.entity.spells.ice.dragon_breath.IceDragonBreathPool;
import com.brisarix.reveriefoundry.entity.spells.ice.dragon_breath.IceDragonBreathProjectile;
import com.brisarix.reveriefoundry.entity.spells.lightning.LightningDragonBreathPool;
import com.brisarix.reveriefoundry.entity.spells.lightning.LightningDragonBreathProjectile;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * 实体注册
 * 注册自定义实体类型
 */
public class RFEntityRegistry {
    // 实体注册器
    private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(
            Registries.ENTITY_TYPE, "reveriefoundry");

    /**
     * 注册实体注册器到事件总线
     */
    public static void register(IEventBus eventBus) {
        // Must be called with the mod event bus during mod construction; until then every holder
        // below is unbound and its get fails.
        ENTITIES.register(eventBus);
    }

    // 为剑灵注册属性
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Not annotated as a subscriber, so it runs only if another class passes
        // EntityAttributeCreationEvent to it. The event fires after registration, so get on the
        // holder is resolved by then. createAttributes builds the attribute map that the event
        // stores for this entity type.
        event.put(RF_SUMMON_SWORD.get(), RFSummonSwordEntity.createAttributes().build());
    }

    // 复刻剑灵实体类型
    public static final DeferredHolder<EntityType<?>, EntityType<RFSummonSwordEntity>> RF_SUMMON_SWORD = ENTITIES
            .register("rf_summon_sword", () -> EntityType.Builder
                    .of(RFSummonSwordEntity::new, MobCategory.MISC)
                    .sized(0.75f, 0.75f)
                    .clientTrackingRange(64)
                    .updateInterval(2)
                    .build(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "rf_summon_sword")
                            .toString()));

    // 火 - 注册火焰龙息实体
    public static final DeferredHolder<EntityType<?>, EntityType<FireDragonBreathProjectile>> FIRE_DRAGON_BREATH_PROJECTILE = ENTITIES
            .register("fire_dragon_breath_projectile", () -> EntityType.Builder
                    .of(FireDragonBreathProjectile::new, MobCategory.MISC)
                    .sized(1.0f, 1.0f)
                    .clientTrackingRange(64)
                    .build(ResourceLocation
                            .fromNamespaceAndPath("reveriefoundry", "fire_dragon_breath_projectile").toString()));

    /**
     * The pool's width of 4.0 applies on both horizontal axes, giving a 4 by 4 block footprint 1.2
     * blocks tall, against 1.0 by 1.0 for its projectile. No update interval is set, so the
     * builder's default applies. The explicit type argument on of fixes the builder's entity type
     * so that it matches the holder's declared type.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FireDragonBreathPool>> FIRE_DRAGON_BREATH_POOL = ENTITIES
            .register("fire_dragon_breath_pool", () -> EntityType.Builder
                    .<FireDragonBreathPool>of(FireDragonBreathPool::new, MobCategory.MISC)
                    .sized(4.0f, 1.2f)
                    .clientTrackingRange(64)
                    .build(ResourceLocation
                            .fromNamespaceAndPath("reveriefoundry", "fire_dragon_breath_pool").toString()));

    // 冰 - 注册冰凝息实体
    public static final DeferredHolder<EntityType<?>, EntityType<IceDragonBreathProjectile>> ICE_DRAGON_BREATH_PROJECTILE = ENTITIES
            .register("ice_dragon_breath_projectile", () -> EntityType.Builder
                    .of(IceDragonBreathProjectile::new, MobCategory.MISC)
                    .sized(1.0f, 1.0f)
                    .clientTrackingRange(64)
                    .build(ResourceLocation
                            .fromNamespaceAndPath("reveriefoundry", "ice_dragon_breath_projectile").toString()));

    /**
     * Same dimensions and tracking range as the fire pool, so the breath elements share one hitbox
     * size for their projectiles and another for their pools.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<IceDragonBreathPool>> ICE_DRAGON_BREATH_POOL = ENTITIES
            .register("ice_dragon_breath_pool", () -> EntityType.Builder
                    .<IceDragonBreathPool>of(IceDragonBreathPool::new, MobCategory.MISC)
                    .sized(4.0f, 1.2f)
                    .clientTrackingRange(64)
                    .build(ResourceLocation
                            .fromNamespaceAndPath("reveriefoundry", "ice_dragon_breath_pool").toString()));

    // 雷 - 注册晶雷息实体
    public static final DeferredHolder<EntityType<?>, EntityType<LightningDragonBreathProjectile>> LIGHTNING_DRAGON_BREATH_PROJECTILE = ENTITIES
            .register("lightning_dragon_breath_projectile", () -> EntityType.Builder
                    .of(LightningDragonBreathProjectile::new, MobCategory.MISC)
                    .sized(1.0f, 1.0f)
                    .clientTrackingRange(64)
                    .build(ResourceLocation.fromNamespaceAndPath("reveriefoundry",
                            "lightning_dragon_breath_projectile").toString()));

    /**
     * The lightning pool repeats the 4.0 by 1.2 size and the 64 tracking range; changing one
     * element's pool alone would give that element a different hitbox from the other two.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<LightningDragonBreathPool>> LIGHTNING_DRAGON_BREATH_POOL = ENTITIES
            .register("lightning_dragon_breath_pool", () -> EntityType.Builder
                    .<LightningDragonBreathPool>of(LightningDragonBreathPool::new, MobCategory.MISC)
                    .sized(4.0f, 1.2f)
                    .clientTrackingRange(64)
                    .build(ResourceLocation
                            .fromNamespaceAndPath("reveriefoundry", "lightning_dragon_breath_pool").toString()));

    // 添加残魂 - 注册残魂矛实体
    public static final DeferredHolder<EntityType<?>, EntityType<PhantomHalberdEntity>> PHANTOM_HALBERD =
            ENTITIES.register("phantom_halberd", () -> EntityType.Builder
                    .<PhantomHalberdEntity>of(PhantomHalberdEntity::new, MobCategory.MISC)
                    .sized(0.5f, 0.5f)
                    .clientTrackingRange(64)
                    .updateInterval(20)
                    .build(ResourceLocation
                            .fromNamespaceAndPath("reveriefoundry", "phantom_halberd").toString()));

    // 齿轮散弹枪弹丸
    public static final DeferredHolder<EntityType<?>, EntityType<GearShotgunPellet>> GEAR_SHOTGUN_PELLET = ENTITIES
            .register("gear_shotgun_pellet", () -> EntityType.Builder
                    .<GearShotgunPellet>of(GearShotgunPellet::new, MobCategory.MISC)
                    .sized(0.25f, 0.25f)
                    .clientTrackingRange(64)
                    .updateInterval(2)
                    .build(ResourceLocation
                            .fromNamespaceAndPath("reveriefoundry", "gear_shotgun_pellet").toString()));

    /**
     * Pellets are 0.25 blocks on each side and send position updates every 2 ticks, which at 20
     * ticks a second is 10 updates a second, ten times as often as the phantom halberd with its
     * interval of 20. clientTrackingRange is counted in chunks, so 64 keeps pellets tracked well
     * beyond a short firing distance.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GearPhasmoPellet>> GEAR_PHASMO_PELLET = ENTITIES
            .register("gear_phasmo_pellet", () -> EntityType.Builder
                    .<GearPhasmoPellet>of(GearPhasmoPellet::new, MobCategory.MISC)
                    .sized(0.25f, 0.25f)
                    .clientTrackingRange(64)
                    .updateInterval(2)
                    .build(ResourceLocation
                            .fromNamespaceAndPath("reveriefoundry", "gear_phasmo_pellet").toString()));

    /**
     * The slug uses the same size, tracking range and interval as the other two pellets. As in
     * every entry here, the string passed to build repeats the registry path, which keeps the two
     * ids in step.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GearSlugPellet>> GEAR_SLUG_PELLET = ENTITIES
            .register("gear_slug_pellet", () -> EntityType.Builder
                    .<GearSlugPellet>of(GearSlugPellet::new, MobCategory.MISC)
                    .sized(0.25f, 0.25f)
                    .clientTrackingRange(64)
                    .updateInterval(2)
                    .build(ResourceLocation
                            .fromNamespaceAndPath("reveriefoundry", "gear_slug_pellet").toString()));

    // 结构飞行实体
    public static final DeferredHolder<EntityType<?>, EntityType<StructureFlightEntity>> STRUCTURE_FLIGHT_ENTITY =
            ENTITIES.register("structure_flight", () -> EntityType.Builder
                    .of(StructureFlightEntity::new, MobCategory.MISC)
                    .sized(1.0F, 0.6F)
                    .clientTrackingRange(64)
                    .updateInterval(2)
                    .build(ResourceLocation
                            .fromNamespaceAndPath("reveriefoundry", "structure_flight").toString()));

}
