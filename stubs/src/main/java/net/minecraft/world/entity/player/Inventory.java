// Stand-in for Minecraft's Inventory: only what this mod calls.
package net.minecraft.world.entity.player;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * A player's items: 36 main slots (0-8 the hotbar, {@link #selected} the one in hand), 4 armor
 * slots (36-39, feet first) and the offhand (40).
 */
public class Inventory implements Container {
	public static final int INVENTORY_SIZE = 36;
	public static final int SELECTION_SIZE = 9;
	public static final int SLOT_OFFHAND = 40;
	public static final int NOT_FOUND_INDEX = -1;
	public static final int[] ALL_ARMOR_SLOTS = new int[]{0, 1, 2, 3};
	public static final int[] HELMET_SLOT_ONLY = new int[]{3};

	public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	private final List<NonNullList<ItemStack>> compartments = ImmutableList.of(this.items, this.armor, this.offhand);
	public int selected;
	public final Player player;
	private int timesChanged;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return isHotbarSlot(this.selected) ? this.items.get(this.selected) : ItemStack.EMPTY;
	}

	public static int getSelectionSize() {
		return SELECTION_SIZE;
	}

	public static boolean isHotbarSlot(int index) {
		return index >= 0 && index < SELECTION_SIZE;
	}

	private boolean hasRemainingSpaceForItem(ItemStack destination, ItemStack origin) {
		return !destination.isEmpty()
				&& ItemStack.isSameItemSameComponents(destination, origin)
				&& destination.isStackable()
				&& destination.getCount() < this.getMaxStackSize(destination);
	}

	public int getFreeSlot() {
		for (int i = 0; i < this.items.size(); i++) {
			if (this.items.get(i).isEmpty()) {
				return i;
			}
		}
		return NOT_FOUND_INDEX;
	}

	public int findSlotMatchingItem(ItemStack stack) {
		for (int i = 0; i < this.items.size(); i++) {
			if (!this.items.get(i).isEmpty() && ItemStack.isSameItemSameComponents(stack, this.items.get(i))) {
				return i;
			}
		}
		return NOT_FOUND_INDEX;
	}

	/** The slot a stack like this one can still go onto: the selected slot, the offhand, then the main slots. */
	public int getSlotWithRemainingSpace(ItemStack stack) {
		if (this.hasRemainingSpaceForItem(this.getItem(this.selected), stack)) {
			return this.selected;
		}
		if (this.hasRemainingSpaceForItem(this.getItem(SLOT_OFFHAND), stack)) {
			return SLOT_OFFHAND;
		}
		for (int i = 0; i < this.items.size(); i++) {
			if (this.hasRemainingSpaceForItem(this.items.get(i), stack)) {
				return i;
			}
		}
		return NOT_FOUND_INDEX;
	}

	private int addResource(ItemStack stack) {
		int slot = this.getSlotWithRemainingSpace(stack);
		if (slot == NOT_FOUND_INDEX) {
			slot = this.getFreeSlot();
		}
		return slot == NOT_FOUND_INDEX ? stack.getCount() : this.addResource(slot, stack);
	}

	/** Moves as much of the stack as fits into the slot; returns the count left over. */
	private int addResource(int slot, ItemStack stack) {
		int count = stack.getCount();
		ItemStack existing = this.getItem(slot);
		if (existing.isEmpty()) {
			int moved = Math.min(count, this.getMaxStackSize(stack));
			this.setItem(slot, stack.copyWithCount(moved));
			return count - moved;
		}
		int room = this.getMaxStackSize(existing) - existing.getCount();
		int moved = Math.min(count, room);
		if (moved <= 0) {
			return count;
		}
		// Minecraft also gives the grown or newly filled slot a pop time of 5, as it does for a
		// damaged stack placed by add, so the client animates the pickup; this stub sets none.
		existing.grow(moved);
		return count - moved;
	}

	public boolean add(ItemStack stack) {
		return this.add(NOT_FOUND_INDEX, stack);
	}

	/**
	 * Puts the stack in (into the given slot, or wherever it fits when -1), shrinking it by what
	 * went in. Returns whether any of it went in.
	 */
	public boolean add(int slot, ItemStack stack) {
		if (stack.isEmpty()) {
			return false;
		}
		if (stack.isDamaged()) {
			if (slot == NOT_FOUND_INDEX) {
				slot = this.getFreeSlot();
			}
			if (slot >= 0) {
				this.items.set(slot, stack.copyAndClear());
				return true;
			}
			if (this.player.hasInfiniteMaterials()) {
				stack.setCount(0);
				return true;
			}
			return false;
		}
		int before;
		do {
			before = stack.getCount();
			if (slot == NOT_FOUND_INDEX) {
				stack.setCount(this.addResource(stack));
			} else {
				stack.setCount(this.addResource(slot, stack));
			}
		} while (!stack.isEmpty() && stack.getCount() < before);
		if (stack.getCount() == before && this.player.hasInfiniteMaterials()) {
			stack.setCount(0);
			return true;
		}
		return stack.getCount() < before;
	}

	/** Adds the stack, dropping at the player whatever does not fit. */
	public void placeItemBackInInventory(ItemStack stack) {
		this.placeItemBackInInventory(stack, true);
	}

	/**
	 * sendPacket is ignored in this stub: each successful add only bumps the change counter, where
	 * Minecraft sends a server player the updated slot when sendPacket is true.
	 */
	public void placeItemBackInInventory(ItemStack stack, boolean sendPacket) {
		while (!stack.isEmpty()) {
			int slot = this.getSlotWithRemainingSpace(stack);
			if (slot == NOT_FOUND_INDEX) {
				slot = this.getFreeSlot();
			}
			if (slot == NOT_FOUND_INDEX) {
				this.player.drop(stack, false);
				break;
			}
			int room = stack.getMaxStackSize() - this.getItem(slot).getCount();
			if (this.add(slot, stack.split(room))) {
				this.setChanged();
			}
		}
	}

	private NonNullList<ItemStack> compartmentOf(int index) {
		int offset = index;
		for (NonNullList<ItemStack> list : this.compartments) {
			if (offset < list.size()) {
				return list;
			}
			offset -= list.size();
		}
		return null;
	}

	private int indexInCompartment(int index) {
		int offset = index;
		for (NonNullList<ItemStack> list : this.compartments) {
			if (offset < list.size()) {
				return offset;
			}
			offset -= list.size();
		}
		return -1;
	}

	@Override
	public ItemStack removeItem(int index, int count) {
		NonNullList<ItemStack> list = this.compartmentOf(index);
		if (list == null) {
			return ItemStack.EMPTY;
		}
		int i = this.indexInCompartment(index);
		ItemStack stack = list.get(i);
		if (stack.isEmpty()) {
			return ItemStack.EMPTY;
		}
		ItemStack removed = stack.split(count);
		if (stack.isEmpty()) {
			list.set(i, ItemStack.EMPTY);
		}
		this.setChanged();
		return removed;
	}

	public void removeItem(ItemStack stack) {
		for (NonNullList<ItemStack> list : this.compartments) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) == stack) {
					list.set(i, ItemStack.EMPTY);
					this.setChanged();
					return;
				}
			}
		}
	}

	@Override
	public ItemStack removeItemNoUpdate(int index) {
		NonNullList<ItemStack> list = this.compartmentOf(index);
		if (list == null) {
			return ItemStack.EMPTY;
		}
		int i = this.indexInCompartment(index);
		ItemStack stack = list.get(i);
		list.set(i, ItemStack.EMPTY);
		return stack;
	}

	@Override
	public void setItem(int index, ItemStack stack) {
		NonNullList<ItemStack> list = this.compartmentOf(index);
		if (list != null) {
			list.set(this.indexInCompartment(index), stack);
			this.setChanged();
		}
	}

	@Override
	public int getContainerSize() {
		return this.items.size() + this.armor.size() + this.offhand.size();
	}

	@Override
	public boolean isEmpty() {
		for (NonNullList<ItemStack> list : this.compartments) {
			for (ItemStack stack : list) {
				if (!stack.isEmpty()) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public ItemStack getItem(int index) {
		NonNullList<ItemStack> list = this.compartmentOf(index);
		return list == null ? ItemStack.EMPTY : list.get(this.indexInCompartment(index));
	}

	public Component getName() {
		return Component.translatable("container.inventory");
	}

	public ItemStack getArmor(int slot) {
		return this.armor.get(slot);
	}

	/** Drops every stack (scattered around the player) and empties the inventory. */
	public void dropAll() {
		for (List<ItemStack> list : this.compartments) {
			for (int i = 0; i < list.size(); i++) {
				ItemStack stack = list.get(i);
				if (!stack.isEmpty()) {
					this.player.drop(stack, true, false);
					list.set(i, ItemStack.EMPTY);
				}
			}
		}
	}

	@Override
	public void setChanged() {
		this.timesChanged++;
	}

	public int getTimesChanged() {
		return this.timesChanged;
	}

	@Override
	public boolean stillValid(Player player) {
		// Only asks whether the given player is alive; Minecraft instead refuses once this
		// inventory's owner is removed and checks that the player is close enough to it.
		return player.isAlive();
	}

	public boolean contains(ItemStack stack) {
		for (List<ItemStack> list : this.compartments) {
			for (ItemStack held : list) {
				if (!held.isEmpty() && ItemStack.isSameItemSameComponents(held, stack)) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean contains(TagKey<Item> tag) {
		return this.contains(stack -> stack.is(tag));
	}

	public boolean contains(Predicate<ItemStack> predicate) {
		for (List<ItemStack> list : this.compartments) {
			for (ItemStack held : list) {
				if (!held.isEmpty() && predicate.test(held)) {
					return true;
				}
			}
		}
		return false;
	}

	/** Takes over every slot of the other inventory and its selected slot. */
	public void replaceWith(Inventory other) {
		for (int i = 0; i < this.getContainerSize(); i++) {
			this.setItem(i, other.getItem(i));
		}
		this.selected = other.selected;
	}

	@Override
	public void clearContent() {
		for (List<ItemStack> list : this.compartments) {
			list.clear();
		}
	}

	public ItemStack removeFromSelected(boolean removeStack) {
		ItemStack stack = this.getSelected();
		return stack.isEmpty() ? ItemStack.EMPTY : this.removeItem(this.selected, removeStack ? stack.getCount() : 1);
	}

	/** Ticks each stack's item (inventoryTick), the selected one as selected. */
	public void tick() {
		for (NonNullList<ItemStack> list : this.compartments) {
			for (int i = 0; i < list.size(); i++) {
				if (!list.get(i).isEmpty()) {
					list.get(i).inventoryTick(this.player.level(), this.player, i, this.selected == i);
				}
			}
		}
	}

	/**
	 * Saves each non-empty slot as its slot number, item id and count (item components are not
	 * kept by this stand-in).
	 */
	public ListTag save(ListTag list) {
		for (int i = 0; i < this.getContainerSize(); i++) {
			ItemStack stack = this.getItem(i);
			if (!stack.isEmpty()) {
				CompoundTag tag = new CompoundTag();
				// Slot is written as the flat container index in an int (armor 36-39, offhand 40);
				// Minecraft writes a byte with armor at 100-103 and offhand at 150, so the two
				// layouts differ for armor and offhand.
				tag.putInt("Slot", i);
				tag.putString("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
				tag.putInt("count", stack.getCount());
				list.add(tag);
			}
		}
		return list;
	}

	public void load(ListTag list) {
		this.clearContent();
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = list.getCompound(i);
			ResourceLocation id = ResourceLocation.tryParse(tag.getString("id"));
			if (id != null && BuiltInRegistries.ITEM.containsKey(id)) {
				this.setItem(tag.getInt("Slot"), new ItemStack(BuiltInRegistries.ITEM.get(id), tag.getInt("count")));
			}
		}
	}
}
