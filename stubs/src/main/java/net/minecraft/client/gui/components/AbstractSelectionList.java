// Stand-in for net.minecraft.client.gui.components.AbstractSelectionList: a vertical list of rows
// with one selected row.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/**
 * Rows are itemHeight tall, start 4 pixels below the top and are getRowWidth() wide, centred. A
 * click on a row selects it and passes the click on to it.
 */
public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> extends AbstractWidget {
	protected final Minecraft minecraft;
	protected final int itemHeight;
	private final List<E> children = new ArrayList<>();
	private double scrollAmount;
	@Nullable
	private E selected;
	@Nullable
	private E hovered;

	public AbstractSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
		super(0, y, width, height, Component.empty());
		this.minecraft = minecraft;
		this.itemHeight = itemHeight;
	}

	@Nullable
	public E getSelected() {
		return this.selected;
	}

	public void setSelected(@Nullable E selected) {
		this.selected = selected;
	}

	public List<E> children() {
		return Collections.unmodifiableList(this.children);
	}

	protected void clearEntries() {
		this.children.clear();
		this.selected = null;
	}

	public void replaceEntries(List<E> entries) {
		this.clearEntries();
		for (E entry : entries) {
			this.addEntry(entry);
		}
	}

	protected E getEntry(int index) {
		return this.children.get(index);
	}

	protected int addEntry(E entry) {
		this.children.add(entry);
		entry.list = this;
		return this.children.size() - 1;
	}

	protected boolean removeEntry(E entry) {
		boolean removed = this.children.remove(entry);
		if (removed && entry == this.selected) {
			this.selected = null;
		}
		return removed;
	}

	protected int getItemCount() {
		return this.children.size();
	}

	public int getRowWidth() {
		return 220;
	}

	public int getRowLeft() {
		return this.getX() + this.width / 2 - this.getRowWidth() / 2 + 2;
	}

	public int getRowRight() {
		return this.getRowLeft() + this.getRowWidth();
	}

	protected int getRowTop(int index) {
		return this.getY() + 4 - (int) this.scrollAmount + index * this.itemHeight;
	}

	public double getScrollAmount() {
		return this.scrollAmount;
	}

	/**
	 * Clamps only at zero, while Minecraft's list also caps the amount at its maximum scroll; this
	 * stub also has no mouse-wheel handling, so the wheel never moves the list.
	 */
	public void setScrollAmount(double scroll) {
		this.scrollAmount = Math.max(0.0, scroll);
	}

	@Nullable
	protected final E getEntryAtPosition(double mouseX, double mouseY) {
		int halfRow = this.getRowWidth() / 2;
		int centre = this.getX() + this.width / 2;
		int offset = (int) Math.floor(mouseY - (double) this.getY()) + (int) this.scrollAmount - 4;
		int index = offset / this.itemHeight;
		boolean inside = mouseX >= (double) (centre - halfRow) && mouseX <= (double) (centre + halfRow) && offset >= 0 && index >= 0 && index < this.getItemCount();
		return inside ? this.children.get(index) : null;
	}

	@Nullable
	protected E getHovered() {
		return this.hovered;
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		this.hovered = this.isMouseOver(mouseX, mouseY) ? this.getEntryAtPosition(mouseX, mouseY) : null;
		int left = this.getRowLeft();
		int rowWidth = this.getRowWidth();
		for (int i = 0; i < this.children.size(); i++) {
			int top = this.getRowTop(i);
			int bottom = top + this.itemHeight;
			// Rows crossing the edge are drawn whole, while Minecraft's list clips them to its box
			// with a scissor and also draws a scrollbar.
			if (bottom >= this.getY() && top <= this.getBottom()) {
				E entry = this.children.get(i);
				entry.renderBack(guiGraphics, i, top, left, rowWidth, this.itemHeight - 4, mouseX, mouseY, entry == this.hovered, partialTick);
				if (entry == this.selected) {
					guiGraphics.renderOutline(left - 2, top - 2, rowWidth, this.itemHeight, 0xFFFFFFFF);
				}
				entry.render(guiGraphics, i, top, left, rowWidth, this.itemHeight - 4, mouseX, mouseY, entry == this.hovered, partialTick);
			}
		}
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (!this.isValidClickButton(button) || !this.isMouseOver(mouseX, mouseY)) {
			return false;
		}
		E entry = this.getEntryAtPosition(mouseX, mouseY);
		if (entry != null) {
			this.setSelected(entry);
			entry.mouseClicked(mouseX, mouseY, button);
			return true;
		}
		return false;
	}

	@Override
	public boolean isMouseOver(double mouseX, double mouseY) {
		return mouseY >= (double) this.getY() && mouseY <= (double) this.getBottom() && mouseX >= (double) this.getX() && mouseX <= (double) this.getRight();
	}

	public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
		AbstractSelectionList<E> list;

		@Override
		public void setFocused(boolean focused) {
		}

		@Override
		public boolean isFocused() {
			return this.list != null && this.list.getSelected() == this;
		}

		public abstract void render(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick);

		public void renderBack(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTick) {
		}

		@Override
		public boolean isMouseOver(double mouseX, double mouseY) {
			return this.list != null && this.list.getEntryAtPosition(mouseX, mouseY) == this;
		}
	}
}
