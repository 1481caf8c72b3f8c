// Stand-in for Malum's soulwoven pouch contents: only what this mod calls.
package com.sammy.malum.common.data.component.pouch;

import net.minecraft.world.item.ItemStack;

/** The contents of a soulwoven pouch: 512 weight, an item weighing 64 over its kind's stack size. */
public class SoulwovenPouchContentsComponent extends PouchContentsComponent {
	private static final SoulwovenPouchContentsWeightProcessor WEIGHTS = new SoulwovenPouchContentsWeightProcessor();

	@Override
	public int getStorageSize() {
		return 512;
	}

	@Override
	protected int weightOf(ItemStack stack) {
		return WEIGHTS.getWeightModifier(stack);
	}

	public static class SoulwovenPouchContentsWeightProcessor {
		public int getWeightModifier(ItemStack stack) {
			return Math.max(1, 64 / Math.max(1, stack.getMaxStackSize()));
		}
	}
}
