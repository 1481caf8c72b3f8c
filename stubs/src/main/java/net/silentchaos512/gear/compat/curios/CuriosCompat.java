// Stand-in for Silent Gear's Curios support: only what this mod calls.
package net.silentchaos512.gear.compat.curios;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public final class CuriosCompat {
	private CuriosCompat() {
	}

	/** Every stack the entity wears in a curio slot. */
	public static List<ItemStack> getEquippedCurios(LivingEntity entity) {
		List<ItemStack> result = new ArrayList<>();
		CuriosApi.getCuriosInventory(entity).ifPresent((ICuriosItemHandler handler) -> {
			for (ICurioStacksHandler stacksHandler : handler.getCurios().values()) {
				IDynamicStackHandler stacks = stacksHandler.getStacks();
				for (int i = 0; i < stacks.getSlots(); i++) {
					ItemStack stack = stacks.getStackInSlot(i);
					if (!stack.isEmpty()) {
						result.add(stack);
					}
				}
			}
		});
		return result;
	}
}
