// Stand-in for the storage mod's Menus: only what this mod calls. Holds the mod's menu types.
package com.refinedmods.refinedstorage.common.content;

import com.refinedmods.refinedstorage.common.grid.CraftingGridContainerMenu;
import net.minecraft.world.inventory.MenuType;

public final class Menus {
	public static final Menus INSTANCE = new Menus();

	private MenuType<CraftingGridContainerMenu> craftingGrid;

	private Menus() {
	}

	public synchronized MenuType<CraftingGridContainerMenu> getCraftingGrid() {
		if (craftingGrid == null) {
			craftingGrid = new MenuType<>(CraftingGridContainerMenu::new);
		}
		return craftingGrid;
	}
}
