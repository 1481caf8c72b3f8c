// Stand-in for the UI library's ItemSlot: only what this mod calls. Shows one slot of an item
// handler.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;
import org.jetbrains.annotations.Nullable;

public class ItemSlot extends UIElement {
	@Nullable
	private IItemHandler handler;
	private int slot;

	public ItemSlot bind(IItemHandler handler, int slot) {
		this.handler = handler;
		this.slot = slot;
		return this;
	}

	@Nullable
	public IItemHandler getHandler() {
		return handler;
	}

	public int getSlot() {
		return slot;
	}

	/** The bound slot's stack; empty when nothing is bound. */
	public ItemStack getItem() {
		return handler == null ? ItemStack.EMPTY : handler.getStackInSlot(slot);
	}
}
