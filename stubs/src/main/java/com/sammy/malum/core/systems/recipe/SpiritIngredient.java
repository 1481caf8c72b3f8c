// Stand-in for Malum's SpiritIngredient: only what this mod calls.
package com.sammy.malum.core.systems.recipe;

import com.sammy.malum.core.systems.spirit.MalumSpiritType;

import net.minecraft.world.item.ItemStack;

/** A number of spirits of one type. */
public class SpiritIngredient {
	private final MalumSpiritType spirit;
	private final int count;

	public SpiritIngredient(MalumSpiritType spirit, int count) {
		this.spirit = spirit;
		this.count = count;
	}

	public MalumSpiritType getSpirit() {
		return spirit;
	}

	public int count() {
		return count;
	}

	/** These spirits as shard items. */
	public ItemStack getStack() {
		return new ItemStack(spirit.getSpiritShard(), count);
	}
}
