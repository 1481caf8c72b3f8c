/*
 * Client renderer for NetherExp's own ShotgunPellet type. All drawing is inherited from
 * ShotgunPelletRenderer, and the override only fixes the texture.
 */
package com.brisarix.reveriefoundry.client.renderer.ShotgunPellet;

import net.jadenxgamer.netherexp.client.rendering.entity.ShotgunPelletRenderer;
import net.jadenxgamer.netherexp.core.entity.ShotgunPellet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * 客户端渲染：
 * 沿用 NetherExp 自带的 ShotgunPelletRenderer，纹理指向 netherexp 命名空间下的贴图。
 */
public class GearShotgunPelletRenderer extends ShotgunPelletRenderer {

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("netherexp", "textures/entity/projectiles/shotgun_pellet.png");

    public GearShotgunPelletRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(ShotgunPellet entity) {
        return TEXTURE;
    }
}
