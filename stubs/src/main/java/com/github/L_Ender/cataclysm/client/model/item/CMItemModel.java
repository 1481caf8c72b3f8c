// Stand-in for what Cataclysm's held-item models share: one root part, drawn as a whole.
package com.github.L_Ender.cataclysm.client.model.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;

/** A held item's model: a single box of the given size around the origin, in pixels. */
public abstract class CMItemModel extends EntityModel<Entity> {
	protected final ModelPart root;

	protected CMItemModel(float width, float height, float depth) {
		super(RenderType::entityCutoutNoCull);
		this.root = new ModelPart(List.of(new ModelPart.Cube(-width / 2, -height / 2, -depth / 2, width / 2, height / 2, depth / 2)), Map.of());
	}

	public ModelPart root() {
		return root;
	}

	/** A held item keeps its pose; models that move override this. */
	@Override
	public void setupAnim(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		root.render(poseStack, buffer, packedLight, packedOverlay, color);
	}
}
