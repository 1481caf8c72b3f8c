// Stand-in for Minecraft's CraftingMenu: only what this mod calls. Slot 0 is the result, 1 to 9 the
// 3x3 grid, 10 to 36 the player's main inventory and 37 to 45 the hotbar.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Any player counts as still in range here; Minecraft's crafting menu closes once the player is
 * too far from a crafting table at the stored position.
 */
public class CraftingMenu extends AbstractContainerMenu {
	public static final int RESULT_SLOT = 0;
	private static final int CRAFT_SLOT_START = 1;
	private static final int CRAFT_SLOT_END = 10;
	private static final int INV_SLOT_START = 10;
	private static final int INV_SLOT_END = 37;
	private static final int USE_ROW_SLOT_START = 37;
	private static final int USE_ROW_SLOT_END = 46;

	private final CraftingContainer craftSlots = new TransientCraftingContainer(this, 3, 3);
	private final ResultContainer resultSlots = new ResultContainer();
	private final ContainerLevelAccess access;
	private final Player player;

	public CraftingMenu(int containerId, Inventory playerInventory) {
		this(containerId, playerInventory, ContainerLevelAccess.NULL);
	}

	public CraftingMenu(int containerId, Inventory playerInventory, ContainerLevelAccess access) {
		super(MenuType.CRAFTING, containerId);
		this.access = access;
		this.player = playerInventory.player;
		// The result position is a plain slot that only refuses placement, so taking from it uses
		// up nothing from the grid; Minecraft's ResultSlot consumes the ingredients when the
		// result is taken.
		this.addSlot(new Slot(this.resultSlots, 0, 124, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}
		});
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 3; col++) {
				this.addSlot(new Slot(this.craftSlots, col + row * 3, 30 + col * 18, 17 + row * 18));
			}
		}
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				this.addSlot(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			this.addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
		}
	}

	public CraftingContainer getCraftSlots() {
		return this.craftSlots;
	}

	public int getResultSlotIndex() {
		return RESULT_SLOT;
	}

	public int getGridWidth() {
		return this.craftSlots.getWidth();
	}

	public int getGridHeight() {
		return this.craftSlots.getHeight();
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	/** Shift-click: result and grid go to the inventory, inventory and hotbar swap with each other. */
	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		ItemStack original = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot.hasItem()) {
			ItemStack stack = slot.getItem();
			original = stack.copy();
			boolean moved;
			if (index == RESULT_SLOT) {
				moved = this.moveItemStackTo(stack, INV_SLOT_START, USE_ROW_SLOT_END, true);
			} else if (index >= INV_SLOT_START && index < INV_SLOT_END) {
				moved = this.moveItemStackTo(stack, CRAFT_SLOT_START, CRAFT_SLOT_END, false)
						|| this.moveItemStackTo(stack, USE_ROW_SLOT_START, USE_ROW_SLOT_END, false);
			} else if (index >= USE_ROW_SLOT_START && index < USE_ROW_SLOT_END) {
				moved = this.moveItemStackTo(stack, CRAFT_SLOT_START, CRAFT_SLOT_END, false)
						|| this.moveItemStackTo(stack, INV_SLOT_START, INV_SLOT_END, false);
			} else {
				moved = this.moveItemStackTo(stack, INV_SLOT_START, USE_ROW_SLOT_END, false);
			}
			// Minecraft also returns empty when none of the stack moved and calls the slot's
			// onTake afterwards; this stub does neither.
			if (!moved) {
				return ItemStack.EMPTY;
			}
			if (stack.isEmpty()) {
				slot.setByPlayer(ItemStack.EMPTY);
			} else {
				slot.setChanged();
			}
		}
		return original;
	}
}
