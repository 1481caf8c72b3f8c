// Stand-in for Lodestone's ItemHelper: only what this mod calls.
package team.lodestar.lodestone.helpers;

import net.minecraft.world.item.ItemStack;

public class ItemHelper {
	/** A copy of the stack with the given count. */
	public static ItemStack copyWithNewCount(ItemStack stack, int count) {
		return stack.copyWithCount(count);
	}
}
