// Stand-in for Minecraft's AbstractContainerMenu: only what this mod calls. A menu is a list of slots
// over containers, and the stack the player holds on the cursor.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public NonNullList<Slot> slots = NonNullList.create();
	@Nullable
	private final MenuType<?> menuType;
	public final int containerId;
	private ItemStack carried = ItemStack.EMPTY;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		if (this.menuType == null) {
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		}
		return this.menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = this.slots.size();
		this.slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) {
		return this.slots.get(index);
	}

	public boolean isValidSlotIndex(int index) {
		return index == -1 || index == -999 || index < this.slots.size();
	}

	public NonNullList<ItemStack> getItems() {
		NonNullList<ItemStack> items = NonNullList.create();
		for (Slot slot : this.slots) {
			items.add(slot.getItem());
		}
		return items;
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	/** Sends slot changes to the viewing client; the stand-in has no client to send to. */
	public void broadcastChanges() {
	}

	public void slotsChanged(Container container) {
		this.broadcastChanges();
	}

	public void removed(Player player) {
	}

	public ItemStack getCarried() {
		return this.carried;
	}

	public void setCarried(ItemStack carried) {
		this.carried = carried;
	}

	/**
	 * Moves the stack into the slots from startIndex (inclusive) to endIndex (exclusive), the other
	 * way round when reverseDirection is set. A stackable stack first tops up matching stacks; what is
	 * left goes into the first empty slot that accepts it. Returns whether anything moved.
	 */
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		int i = reverseDirection ? endIndex - 1 : startIndex;
		if (stack.isStackable()) {
			while (!stack.isEmpty() && (reverseDirection ? i >= startIndex : i < endIndex)) {
				Slot slot = this.slots.get(i);
				ItemStack inSlot = slot.getItem();
				if (!inSlot.isEmpty() && ItemStack.isSameItemSameComponents(stack, inSlot)) {
					int total = inSlot.getCount() + stack.getCount();
					int max = slot.getMaxStackSize(inSlot);
					if (total <= max) {
						stack.setCount(0);
						inSlot.setCount(total);
						slot.setChanged();
						moved = true;
					} else if (inSlot.getCount() < max) {
						stack.shrink(max - inSlot.getCount());
						inSlot.setCount(max);
						slot.setChanged();
						moved = true;
					}
				}
				i += reverseDirection ? -1 : 1;
			}
		}
		if (!stack.isEmpty()) {
			i = reverseDirection ? endIndex - 1 : startIndex;
			while (reverseDirection ? i >= startIndex : i < endIndex) {
				Slot slot = this.slots.get(i);
				if (slot.getItem().isEmpty() && slot.mayPlace(stack)) {
					int max = slot.getMaxStackSize(stack);
					slot.setByPlayer(stack.split(Math.min(stack.getCount(), max)));
					slot.setChanged();
					moved = true;
					break;
				}
				i += reverseDirection ? -1 : 1;
			}
		}
		return moved;
	}
}
