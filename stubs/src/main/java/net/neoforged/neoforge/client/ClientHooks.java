// Stand-in for net.neoforged.neoforge.client.ClientHooks: only what this mod calls.
package net.neoforged.neoforge.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.LivingEntity;

public class ClientHooks {
	/**
	 * Makes a replacement armour model match the original: pose and flags of every part, and the
	 * part visibility the armour layer chose for the slot.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T extends LivingEntity> void copyModelProperties(HumanoidModel<T> original, HumanoidModel<?> replacement) {
		original.copyPropertiesTo((HumanoidModel<T>) replacement);
		replacement.head.visible = original.head.visible;
		replacement.hat.visible = original.hat.visible;
		replacement.body.visible = original.body.visible;
		replacement.rightArm.visible = original.rightArm.visible;
		replacement.leftArm.visible = original.leftArm.visible;
		replacement.rightLeg.visible = original.rightLeg.visible;
		replacement.leftLeg.visible = original.leftLeg.visible;
	}
}
