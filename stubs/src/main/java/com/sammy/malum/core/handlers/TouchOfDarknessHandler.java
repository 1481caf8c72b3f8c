// Stand-in for Malum's TouchOfDarknessHandler: only what this mod calls.
package com.sammy.malum.core.handlers;

import com.sammy.malum.common.data.attachment.TouchOfDarknessData;
import com.sammy.malum.registry.common.MalumAttachmentTypes;

import net.minecraft.world.entity.LivingEntity;

public class TouchOfDarknessHandler {
	/** Affliction added by one contact with primordial soup. */
	public static final int SOUP_CONTACT_AFFLICTION = 20;

	/** Contact with primordial soup raises the entity's expected affliction (up to 100). */
	public static void handlePrimordialSoupContact(LivingEntity entity) {
		TouchOfDarknessData data = entity.getData(MalumAttachmentTypes.TOUCH_OF_DARKNESS);
		data.setAfflictionLevel(Math.min(100, data.expectedTouchOfDarkness + SOUP_CONTACT_AFFLICTION));
	}
}
