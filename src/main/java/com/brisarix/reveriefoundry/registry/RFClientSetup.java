/*
 * Binds a renderer factory to each of the mod's entity types when the client's renderer
 * registration event fires. Each entity type is read from its registry holder at that point, so
 * the entity registry must already have run. The summon sword reuses a renderer from another
 * library, while the dragon breath projectiles, the pools and the halberd all share
 * RFNoopRenderer.
 */
package com.brisarix.reveriefoundry.registry;

import com.brisarix.reveriefoundry.client.renderer.RFNoopRenderer;
import com.brisarix.reveriefoundry.client.renderer.ShotgunPellet.GearPhasmoPelletRenderer;
import com.brisarix.reveriefoundry.client.renderer.ShotgunPellet.GearShotgunPelletRenderer;
import com.brisarix.reveriefoundry.client.renderer.ShotgunPellet.GearSlugPelletRenderer;
import com.brisarix.reveriefoundry.client.renderer.StructureFlightRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import org.confluence.terraentity.client.entity.renderer.mob.SummonSwordRenderer;

/**
 * Dist.CLIENT limits this subscription to the client, so these renderer classes are not loaded on
 * a dedicated server.
 */
@EventBusSubscriber(modid = "reveriefoundry", value = Dist.CLIENT)
public class RFClientSetup {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // SummonSwordRenderer::new is handed over as a factory; the event calls it later with a
        // renderer context, not here.
        event.registerEntityRenderer(
                RFEntityRegistry.RF_SUMMON_SWORD.get(),
                SummonSwordRenderer::new);

        // 火 - 添加实体渲染器
        event.registerEntityRenderer(
                RFEntityRegistry.FIRE_DRAGON_BREATH_PROJECTILE.get(),
                RFNoopRenderer::new);
        // A projectile and its pool are separate entity types, so each needs its own entry even
        // though both use the same renderer.
        event.registerEntityRenderer(
                RFEntityRegistry.FIRE_DRAGON_BREATH_POOL.get(),
                RFNoopRenderer::new);

        // 冰 - 添加实体渲染器
        event.registerEntityRenderer(
                RFEntityRegistry.ICE_DRAGON_BREATH_PROJECTILE.get(),
                RFNoopRenderer::new);
        event.registerEntityRenderer(
                RFEntityRegistry.ICE_DRAGON_BREATH_POOL.get(),
                RFNoopRenderer::new);

        // 雷 - 添加实体渲染器
        event.registerEntityRenderer(
                RFEntityRegistry.LIGHTNING_DRAGON_BREATH_PROJECTILE.get(),
                RFNoopRenderer::new);
        event.registerEntityRenderer(
                RFEntityRegistry.LIGHTNING_DRAGON_BREATH_POOL.get(),
                RFNoopRenderer::new);

        // 添加残魂 - 添加实体渲染器
        event.registerEntityRenderer(
                RFEntityRegistry.PHANTOM_HALBERD.get(),
                RFNoopRenderer::new);

        // 注册齿轮散弹枪弹丸渲染器
        event.registerEntityRenderer(
                RFEntityRegistry.GEAR_SHOTGUN_PELLET.get(),
                GearShotgunPelletRenderer::new);
        // Each of the three pellet types gets its own renderer class, unlike the breath entities
        // above.
        event.registerEntityRenderer(
                RFEntityRegistry.GEAR_SLUG_PELLET.get(),
                GearSlugPelletRenderer::new);
        event.registerEntityRenderer(
                RFEntityRegistry.GEAR_PHASMO_PELLET.get(),
                GearPhasmoPelletRenderer::new);
        event.registerEntityRenderer(
                RFEntityRegistry.STRUCTURE_FLIGHT_ENTITY.get(),
                StructureFlightRenderer::new);
    }
}
