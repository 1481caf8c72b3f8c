// Stand-in for what Malum's armor models share: a humanoid model with leggings and feet.
package com.sammy.malum.client.model;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

/**
 * An armor model drawn over a humanoid. The slot decides which parts show: head for the helmet,
 * body and arms for the chestplate, leggings for the leggings, feet for the boots. Leggings and
 * feet follow the legs.
 */
public class MalumArmorModel extends HumanoidModel<LivingEntity> {
	public EquipmentSlot slot;
	public final ModelPart leftLegging;
	public final ModelPart rightLegging;
	public final ModelPart leftFoot;
	public final ModelPart rightFoot;

	public MalumArmorModel(ModelPart root) {
		super(root);
		this.leftLegging = root.getChild("left_legging");
		this.rightLegging = root.getChild("right_legging");
		this.leftFoot = root.getChild("left_foot");
		this.rightFoot = root.getChild("right_foot");
	}

	/** A root with every part this model looks up, each an empty part; enough to bake a layer. */
	public static ModelPart createBodyLayer() {
		String[] names = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg",
				"left_legging", "right_legging", "left_foot", "right_foot"};
		Map<String, ModelPart> children = new java.util.LinkedHashMap<>();
		for (String name : names) {
			children.put(name, new ModelPart(List.of(), Map.of()));
		}
		return new ModelPart(List.of(), children);
	}

	/** Takes the pose of the model the armor is drawn over. */
	public void copyFromDefault(HumanoidModel<?> model) {
		this.head.copyFrom(model.head);
		this.hat.copyFrom(model.hat);
		this.body.copyFrom(model.body);
		this.leftArm.copyFrom(model.leftArm);
		this.rightArm.copyFrom(model.rightArm);
		this.leftLeg.copyFrom(model.leftLeg);
		this.rightLeg.copyFrom(model.rightLeg);
		this.crouching = model.crouching;
	}

	@Override
	public void setupAnim(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.leftLegging.copyFrom(this.leftLeg);
		this.rightLegging.copyFrom(this.rightLeg);
		this.leftFoot.copyFrom(this.leftLeg);
		this.rightFoot.copyFrom(this.rightLeg);
		this.setAllVisible(false);
		this.leftLegging.visible = false;
		this.rightLegging.visible = false;
		this.leftFoot.visible = false;
		this.rightFoot.visible = false;
		if (slot == EquipmentSlot.HEAD) {
			this.head.visible = true;
			this.hat.visible = true;
		} else if (slot == EquipmentSlot.CHEST) {
			this.body.visible = true;
			this.leftArm.visible = true;
			this.rightArm.visible = true;
		} else if (slot == EquipmentSlot.LEGS) {
			this.leftLegging.visible = true;
			this.rightLegging.visible = true;
		} else if (slot == EquipmentSlot.FEET) {
			this.leftFoot.visible = true;
			this.rightFoot.visible = true;
		}
	}

	@Override
	protected Iterable<ModelPart> bodyParts() {
		return List.of(this.body, this.rightArm, this.leftArm, this.rightLeg, this.leftLeg, this.hat,
				this.leftLegging, this.rightLegging, this.leftFoot, this.rightFoot);
	}
}
