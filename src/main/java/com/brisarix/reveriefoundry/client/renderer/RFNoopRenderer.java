/*
 * Entity renderer for any entity type that draws nothing, so an entity can have a registered
 * renderer yet stay invisible in the world.
 */
package com.brisarix.reveriefoundry.client.renderer;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RFNoopRenderer<T extends Entity> extends EntityRenderer<T> {
    public RFNoopRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public boolean shouldRender(T entity, Frustum frustum, double x, double y, double z) {
        return false; // 永远不渲染
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) {
        // The method must return some texture, but this path is not used for drawing, because
        // shouldRender returns false for every entity.
        return ResourceLocation.withDefaultNamespace("textures/block/empty.png");
    }
}
