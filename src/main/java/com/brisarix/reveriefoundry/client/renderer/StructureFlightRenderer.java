/*
 * Registers a renderer for StructureFlightEntity that adds no drawing of its own, so only the base
 * EntityRenderer behaviour applies.
 */
package com.brisarix.reveriefoundry.client.renderer;

import com.brisarix.reveriefoundry.entity.StructureFlightEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * 飞行实体渲染器（占位），本身不绘制任何内容。
 */
public class StructureFlightRenderer extends EntityRenderer<StructureFlightEntity> {

    public StructureFlightRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Yields null for every entity because this renderer draws no textured model.
     */
    @Override
    public ResourceLocation getTextureLocation(StructureFlightEntity entity) {
        // 无默认贴图
        return null;
    }
}
