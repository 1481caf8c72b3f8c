// Stand-in for Malum's ravenous pouch contents: only what this mod calls.
package com.sammy.malum.common.data.component.pouch;

import net.minecraft.world.item.ItemStack;

/** The contents of a ravenous pouch: 1024 weight, an item weighing 64 over its kind's stack size. */
public class RavenousPouchContentsComponent extends PouchContentsComponent {
	private static final RavenousPouchContentsWeightProcessor WEIGHTS = new RavenousPouchContentsWeightProcessor();

	@Override
	public int getStorageSize() {
		return 1024;
	}

	@Override
	protected int weightOf(ItemStack stack) {
		return WEIGHTS.getWeightModifier(stack);
	}

	public static class RavenousPouchContentsWeightProcessor {
		public int getWeightModifier(ItemStack stack) {
			return Math.max(1, 64 / Math.max(1, stack.getMaxStackSize()));
		}
	}
}
