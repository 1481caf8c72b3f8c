// Stand-in for net.minecraft.client.model.HumanoidModel: only what this mod calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * The two-armed, two-legged body. Parts are the root's children named head, hat, body, right_arm,
 * left_arm, right_leg and left_leg.
 */
public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart head;
	public final ModelPart hat;
	public final ModelPart body;
	public final ModelPart rightArm;
	public final ModelPart leftArm;
	public final ModelPart rightLeg;
	public final ModelPart leftLeg;
	public boolean crouching;
	public float swimAmount;

	public HumanoidModel(ModelPart root) {
		this(root, RenderType::entityCutoutNoCull);
	}

	public HumanoidModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
		super(renderType);
		this.head = root.getChild("head");
		this.hat = root.getChild("hat");
		this.body = root.getChild("body");
		this.rightArm = root.getChild("right_arm");
		this.leftArm = root.getChild("left_arm");
		this.rightLeg = root.getChild("right_leg");
		this.leftLeg = root.getChild("left_leg");
	}

	protected Iterable<ModelPart> headParts() {
		return List.of(this.head);
	}

	protected Iterable<ModelPart> bodyParts() {
		return List.of(this.body, this.rightArm, this.leftArm, this.rightLeg, this.leftLeg, this.hat);
	}

	/**
	 * Head follows the look angles; arms and legs swing opposite each other with the walk cycle.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// This stub ignores ageInTicks, crouching, swimAmount, riding and attackTime, all of which
		// the game uses to bob, bend or swing the limbs.
		float toRadians = (float) Math.PI / 180.0F;
		this.head.yRot = netHeadYaw * toRadians;
		this.head.xRot = headPitch * toRadians;
		this.body.yRot = 0.0F;
		float phase = limbSwing * 0.6662F;
		this.rightArm.xRot = (float) Math.cos(phase + Math.PI) * 2.0F * limbSwingAmount * 0.5F;
		this.leftArm.xRot = (float) Math.cos(phase) * 2.0F * limbSwingAmount * 0.5F;
		this.rightArm.zRot = 0.0F;
		this.leftArm.zRot = 0.0F;
		this.rightLeg.xRot = (float) Math.cos(phase) * 1.4F * limbSwingAmount;
		this.leftLeg.xRot = (float) Math.cos(phase + Math.PI) * 1.4F * limbSwingAmount;
		this.rightLeg.yRot = 0.0F;
		this.leftLeg.yRot = 0.0F;
		this.rightLeg.zRot = 0.0F;
		this.leftLeg.zRot = 0.0F;
		this.hat.copyFrom(this.head);
	}

	public void copyPropertiesTo(HumanoidModel<T> model) {
		super.copyPropertiesTo(model);
		model.crouching = this.crouching;
		model.head.copyFrom(this.head);
		model.hat.copyFrom(this.hat);
		model.body.copyFrom(this.body);
		model.rightArm.copyFrom(this.rightArm);
		model.leftArm.copyFrom(this.leftArm);
		model.rightLeg.copyFrom(this.rightLeg);
		model.leftLeg.copyFrom(this.leftLeg);
	}

	public void setAllVisible(boolean visible) {
		this.head.visible = visible;
		this.hat.visible = visible;
		this.body.visible = visible;
		this.rightArm.visible = visible;
		this.leftArm.visible = visible;
		this.rightLeg.visible = visible;
		this.leftLeg.visible = visible;
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		// Unlike the game, young is ignored here: the game draws a young model's head and body at
		// reduced sizes, while this stub always draws them at full size.
		for (ModelPart part : this.headParts()) {
			part.render(poseStack, buffer, packedLight, packedOverlay, color);
		}
		for (ModelPart part : this.bodyParts()) {
			part.render(poseStack, buffer, packedLight, packedOverlay, color);
		}
	}
}
