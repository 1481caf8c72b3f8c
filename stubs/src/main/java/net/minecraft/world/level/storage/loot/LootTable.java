// Stand-in for Minecraft's LootTable: only what this mod calls (a type to key loot tables by).
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class LootTable {
	public static final LootTable EMPTY = new LootTable(List.of());

	private final List<ItemStack> drops;

	public LootTable(List<ItemStack> drops) {
		this.drops = List.copyOf(drops);
	}

	/** A copy of each stack the table gives. */
	public List<ItemStack> getRandomItems(LootParams params) {
		List<ItemStack> result = new ArrayList<>();
		for (ItemStack stack : this.drops) {
			result.add(stack.copy());
		}
		return result;
	}
}
