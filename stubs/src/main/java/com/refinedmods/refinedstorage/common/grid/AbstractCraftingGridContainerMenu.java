// Stand-in for com.refinedmods.refinedstorage.common.grid.AbstractCraftingGridContainerMenu: only what this mod calls.
package com.refinedmods.refinedstorage.common.grid;

public class AbstractCraftingGridContainerMenu {
}
