/*
 * Supplies the client renderer for GearPhasmoPellet entities. All drawing is inherited from
 * NetherExp's PelletRenderer, and this class only chooses the texture.
 */
package com.brisarix.reveriefoundry.client.renderer.ShotgunPellet;

import com.brisarix.reveriefoundry.entity.shotgunpellet.GearPhasmoPellet;

import net.jadenxgamer.netherexp.client.rendering.entity.PelletRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class GearPhasmoPelletRenderer extends PelletRenderer<GearPhasmoPellet> {

    /**
     * Resolves in the netherexp namespace, so the image comes from that mod's resources, not this
     * one's.
     */
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("netherexp", "textures/entity/projectiles/phasmo_pellet.png");

    public GearPhasmoPelletRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(GearPhasmoPellet entity) {
        return TEXTURE;
    }
}
