// Stand-in for the nether mod's PumpChargeShotgunItem: only what this mod calls. A shotgun charged
// by pumping; the stack keeps how many pumps (0 to MAX_PUMPS) it holds.
package net.jadenxgamer.netherexp.core.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class PumpChargeShotgunItem extends Item {
	public static final int MAX_PUMPS = 4;
	/** The pump count held by a stack. */
	public static final DataComponentType<Integer> PUMPS = DataComponentType.<Integer>builder().build();

	public PumpChargeShotgunItem(Item.Properties properties) {
		super(properties);
	}

	/** The pumps the stack holds; 0 when it holds none. */
	public static int getPumps(ItemStack stack) {
		Integer pumps = stack.get(PUMPS);
		return pumps == null ? 0 : pumps;
	}

	/** Stores the pump count, kept within 0 to MAX_PUMPS. */
	public static void setPumps(ItemStack stack, int pumps) {
		stack.set(PUMPS, Math.max(0, Math.min(MAX_PUMPS, pumps)));
	}
}
