// Stand-in for Lodestone's CurioHelper: only what this mod calls.
package team.lodestar.lodestone.helpers;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class CurioHelper {
	/** Whether the item sits in any of the entity's curio slots. */
	public static boolean hasCurioEquipped(LivingEntity entity, Item item) {
		return CuriosApi.getCuriosInventory(entity).map(inventory -> {
			for (ICurioStacksHandler handler : inventory.getCurios().values()) {
				IDynamicStackHandler stacks = handler.getStacks();
				for (int i = 0; i < stacks.getSlots(); i++) {
					ItemStack stack = stacks.getStackInSlot(i);
					if (stack.is(item)) {
						return true;
					}
				}
			}
			return false;
		}).orElse(false);
	}
}
