// Stand-in for Cataclysm's Meat_Shredder_Model: only what this mod calls.
package com.github.L_Ender.cataclysm.client.model.item;

import net.minecraft.world.item.ItemStack;

/** The held chainsaw: its blade turns a step each time it is animated while in use. */
public class Meat_Shredder_Model extends CMItemModel {
	/** Radians the blade turns per animation step. */
	public static final float SPIN_STEP = 0.5f;

	public Meat_Shredder_Model() {
		super(6, 24, 4);
	}

	public void animateStack(ItemStack stack) {
		if (!stack.isEmpty()) {
			root.zRot = (root.zRot + SPIN_STEP) % (float) (Math.PI * 2);
		}
	}
}
