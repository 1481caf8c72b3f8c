// Stand-in for Malum's touch of darkness data: only what this mod calls.
package com.sammy.malum.common.data.attachment;

import net.minecraft.world.entity.LivingEntity;

/**
 * How far darkness has touched an entity (0 to 100). The value moves one step per update toward
 * the expected level; once the falloff delay has run out, the expected level itself falls.
 */
public class TouchOfDarknessData {
	/** Ticks the expected level holds after it was set. */
	public static final int FALLOFF_DELAY = 100;

	public float touchOfDarkness;
	public int expectedTouchOfDarkness;
	public int touchOfDarknessFalloffDelay;

	public void setAfflictionLevel(int level) {
		this.expectedTouchOfDarkness = level;
		this.touchOfDarknessFalloffDelay = FALLOFF_DELAY;
	}

	public void update(LivingEntity entity) {
		if (touchOfDarknessFalloffDelay > 0) {
			touchOfDarknessFalloffDelay--;
		} else if (expectedTouchOfDarkness > 0) {
			expectedTouchOfDarkness--;
		}
		if (touchOfDarkness < expectedTouchOfDarkness) {
			touchOfDarkness = Math.min(expectedTouchOfDarkness, touchOfDarkness + 1);
		} else if (touchOfDarkness > expectedTouchOfDarkness) {
			touchOfDarkness = Math.max(expectedTouchOfDarkness, touchOfDarkness - 1);
		}
	}
}
