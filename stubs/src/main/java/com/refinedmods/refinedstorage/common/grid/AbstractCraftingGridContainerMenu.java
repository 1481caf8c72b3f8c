// Stand-in for the storage mod's AbstractCraftingGridContainerMenu: only what this mod calls. A
// crafting grid backed by a storage network: slots 0 to 8 are the 3x3 matrix, 9 is the result,
// and the player's inventory follows. Recipe transfer pulls the matrix items out of the network.
package com.refinedmods.refinedstorage.common.grid;

import java.util.List;
import com.refinedmods.refinedstorage.api.resource.list.MutableResourceList;
import com.refinedmods.refinedstorage.common.support.resource.ItemResource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractCraftingGridContainerMenu extends AbstractContainerMenu {
	public static final int MATRIX_SIZE = 9;
	public static final int RESULT_SLOT = 9;

	private final MutableResourceList network;
	private final Container craftingMatrix = new SimpleContainer(MATRIX_SIZE);
	private final Container craftingResult = new SimpleContainer(1);

	protected AbstractCraftingGridContainerMenu(@Nullable MenuType<?> menuType, int containerId, Inventory playerInventory, MutableResourceList network) {
		super(menuType, containerId);
		this.network = network;
		for (int i = 0; i < MATRIX_SIZE; i++) {
			addSlot(new Slot(craftingMatrix, i, 26 + (i % 3) * 18, 96 + (i / 3) * 18));
		}
		addSlot(new Slot(craftingResult, 0, 130, 114));
		for (int i = 0; i < 36; i++) {
			int row = i < 9 ? 3 : (i - 9) / 9;
			addSlot(new Slot(playerInventory, i, 8 + (i % 9) * 18, i < 9 ? 232 : 174 + row * 18));
		}
	}

	/** The network's contents, which a recipe transfer may draw from. */
	public MutableResourceList getAvailableListForRecipeTransfer() {
		return network;
	}

	/**
	 * Puts the matrix contents back into the network, then fills matrix slot i with one item of
	 * the first alternative in recipe.get(i) that the network holds. Positions past the matrix
	 * are ignored; an empty list leaves its slot empty.
	 */
	public void transferRecipe(List<List<ItemResource>> recipe) {
		clearMatrix();
		for (int i = 0; i < Math.min(MATRIX_SIZE, recipe.size()); i++) {
			for (ItemResource alternative : recipe.get(i)) {
				if (network.remove(alternative, 1) == 1) {
					craftingMatrix.setItem(i, alternative.toItemStack(1));
					break;
				}
			}
		}
		craftingMatrix.setChanged();
	}

	private void clearMatrix() {
		for (int i = 0; i < MATRIX_SIZE; i++) {
			ItemStack stack = craftingMatrix.getItem(i);
			if (!stack.isEmpty()) {
				network.add(ItemResource.ofItemStack(stack), stack.getCount());
				craftingMatrix.setItem(i, ItemStack.EMPTY);
			}
		}
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}
}
