// Stand-in for the storage mod's ItemResource: only what this mod calls. An item kind as the
// network stores it; equal for stacks of the same item, whatever their count.
package com.refinedmods.refinedstorage.common.support.resource;

import com.refinedmods.refinedstorage.api.resource.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record ItemResource(Item item) implements ResourceKey {
	public static ItemResource ofItemStack(ItemStack stack) {
		return new ItemResource(stack.getItem());
	}

	public ItemStack toItemStack(int count) {
		return new ItemStack(item, count);
	}
}
