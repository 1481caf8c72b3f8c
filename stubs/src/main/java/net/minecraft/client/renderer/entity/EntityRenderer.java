// Stand-in for net.minecraft.client.renderer.entity.EntityRenderer: only what this mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Draws one kind of entity. The base class draws nothing of its own; it decides visibility from
 * the entity's box and the camera's view.
 */
public abstract class EntityRenderer<T extends Entity> {
	private final Font font;
	protected float shadowRadius;
	protected float shadowStrength = 1.0F;

	protected EntityRenderer(EntityRendererProvider.Context context) {
		this.font = context.getFont();
	}

	/**
	 * Visible when the entity's box, grown by half a block, is inside the view.
	 */
	public boolean shouldRender(T livingEntity, Frustum camera, double camX, double camY, double camZ) {
		return camera.isVisible(livingEntity.getBoundingBox().inflate(0.5));
	}

	public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
	}

	public abstract ResourceLocation getTextureLocation(T entity);

	public Font getFont() {
		return this.font;
	}
}
