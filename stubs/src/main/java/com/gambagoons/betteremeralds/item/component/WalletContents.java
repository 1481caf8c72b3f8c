// Stand-in for the emerald mod's WalletContents: only what this mod calls. The emeralds a wallet
// holds (its weight, one per emerald) and how many it can hold.
package com.gambagoons.betteremeralds.item.component;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public record WalletContents(int weight, int maxWeight) {
	public static final int DEFAULT_MAX_WEIGHT = 576;

	public static WalletContents empty() {
		return new WalletContents(0, DEFAULT_MAX_WEIGHT);
	}

	/** A changeable copy of the contents. */
	public static final class Mutable {
		private int weight;
		private final int maxWeight;

		public Mutable(WalletContents contents) {
			this.weight = contents.weight();
			this.maxWeight = contents.maxWeight();
		}

		/**
		 * Moves as many emeralds of the stack as fit into the wallet (the stack shrinks by that
		 * many); anything else is refused. Returns how many went in.
		 */
		public int tryInsert(ItemStack stack) {
			if (stack.isEmpty() || !stack.is(Items.EMERALD)) {
				return 0;
			}
			int moved = Math.min(stack.getCount(), maxWeight - weight);
			if (moved <= 0) {
				return 0;
			}
			weight += moved;
			stack.shrink(moved);
			return moved;
		}

		public WalletContents toImmutable() {
			return new WalletContents(weight, maxWeight);
		}
	}
}
