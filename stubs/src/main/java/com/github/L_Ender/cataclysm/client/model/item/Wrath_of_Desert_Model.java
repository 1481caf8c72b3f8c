// Stand-in for Cataclysm's Wrath_of_Desert_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

import net.minecraft.world.entity.Entity;

/** The held bow: the further it is drawn (limbSwing is the pull, 0 to 1), the more the limbs bend back. */
public class Wrath_of_Desert_Model extends CMItemModel {
	/** Radians the limbs bend at a full draw. */
	public static final float FULL_DRAW_BEND = 0.4f;

	public Wrath_of_Desert_Model() {
		super(4, 28, 2);
	}

	@Override
	public void setupAnim(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		root.xRot = Math.max(0f, Math.min(1f, limbSwing)) * FULL_DRAW_BEND;
	}
}
