// Stand-in for net.minecraft.client.gui.screens.inventory.AbstractContainerScreen: a screen over a
// container menu, with the slot under the mouse.
package net.minecraft.client.gui.screens.inventory;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/**
 * The image is imageWidth x imageHeight, centred; slot positions are relative to its corner.
 * Rendering finds hoveredSlot, draws the labels, and shows the hovered item's tooltip.
 */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected int imageWidth = 176;
	protected int imageHeight = 166;
	protected int titleLabelX;
	protected int titleLabelY;
	protected int inventoryLabelX;
	protected int inventoryLabelY;
	protected final T menu;
	protected final Component playerInventoryTitle;
	@Nullable
	protected Slot hoveredSlot;
	protected int leftPos;
	protected int topPos;

	public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
		super(title);
		this.menu = menu;
		this.playerInventoryTitle = Component.translatable("container.inventory");
		this.titleLabelX = 8;
		this.titleLabelY = 6;
		this.inventoryLabelX = 8;
		this.inventoryLabelY = this.imageHeight - 94;
	}

	@Override
	protected void init() {
		this.leftPos = (this.width - this.imageWidth) / 2;
		this.topPos = (this.height - this.imageHeight) / 2;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.render(guiGraphics, mouseX, mouseY, partialTick);
		this.hoveredSlot = null;
		// Unlike the game, this stub draws no highlight over the hovered slot and no item carried
		// on the mouse; it only draws slot items and records the last active slot under the mouse.
		for (Slot slot : this.menu.slots) {
			if (slot.isActive()) {
				if (!slot.getItem().isEmpty()) {
					guiGraphics.renderItem(slot.getItem(), this.leftPos + slot.x, this.topPos + slot.y);
				}
				if (this.isHovering(slot, mouseX, mouseY)) {
					this.hoveredSlot = slot;
				}
			}
		}
		guiGraphics.pose().pushPose();
		guiGraphics.pose().translate((float) this.leftPos, (float) this.topPos, 0.0F);
		this.renderLabels(guiGraphics, mouseX, mouseY);
		guiGraphics.pose().popPose();
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
		this.renderBg(guiGraphics, partialTick, mouseX, mouseY);
	}

	protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, this.title, this.titleLabelX, this.titleLabelY, 4210752, false);
		guiGraphics.drawString(this.font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY, 4210752, false);
	}

	protected void renderTooltip(GuiGraphics guiGraphics, int x, int y) {
		// The game also hides this tooltip while an item is carried on the mouse; this stub has no
		// such check.
		if (this.hoveredSlot != null && this.hoveredSlot.hasItem()) {
			guiGraphics.renderTooltip(this.font, this.hoveredSlot.getItem(), x, y);
		}
	}

	protected boolean isHovering(Slot slot, double mouseX, double mouseY) {
		return this.isHovering(slot.x, slot.y, 16, 16, mouseX, mouseY);
	}

	protected boolean isHovering(int x, int y, int width, int height, double mouseX, double mouseY) {
		double relativeX = mouseX - (double) this.leftPos;
		double relativeY = mouseY - (double) this.topPos;
		return relativeX >= (double) (x - 1) && relativeX < (double) (x + width + 1) && relativeY >= (double) (y - 1) && relativeY < (double) (y + height + 1);
	}

	@Nullable
	public Slot getSlotUnderMouse() {
		return this.hoveredSlot;
	}

	public T getMenu() {
		return this.menu;
	}

	public int getGuiLeft() {
		return this.leftPos;
	}

	public int getGuiTop() {
		return this.topPos;
	}

	@Override
	public boolean isPauseScreen() {
		return false;
	}
}
