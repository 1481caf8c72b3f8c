// Stand-in for the storage mod's crafting grid menu: the one menu type of crafting grids.
package com.refinedmods.refinedstorage.common.grid;

import com.refinedmods.refinedstorage.api.resource.list.MutableResourceList;
import com.refinedmods.refinedstorage.common.content.Menus;
import net.minecraft.world.entity.player.Inventory;

public class CraftingGridContainerMenu extends AbstractCraftingGridContainerMenu {
	/** A grid on an empty network, as the menu type's factory opens it. */
	public CraftingGridContainerMenu(int containerId, Inventory playerInventory) {
		this(containerId, playerInventory, MutableResourceList.create());
	}

	public CraftingGridContainerMenu(int containerId, Inventory playerInventory, MutableResourceList network) {
		super(Menus.INSTANCE.getCraftingGrid(), containerId, playerInventory, network);
	}
}
