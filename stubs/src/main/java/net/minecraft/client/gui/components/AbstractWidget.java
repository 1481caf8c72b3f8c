// Stand-in for net.minecraft.client.gui.components.AbstractWidget: a rectangle on a screen that
// draws itself and takes clicks and keys.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
	protected int width;
	protected int height;
	private int x;
	private int y;
	private Component message;
	protected boolean isHovered;
	public boolean active = true;
	public boolean visible = true;
	protected float alpha = 1.0F;
	private boolean focused;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	/**
	 * Works out whether the mouse is over the widget, then draws it; a hidden widget is skipped.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (this.visible) {
			this.isHovered = mouseX >= this.getX() && mouseY >= this.getY() && mouseX < this.getX() + this.width && mouseY < this.getY() + this.height;
			this.renderWidget(guiGraphics, mouseX, mouseY, partialTick);
		}
	}

	protected abstract void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);

	public void onClick(double mouseX, double mouseY) {
	}

	public void onRelease(double mouseX, double mouseY) {
	}

	protected void onDrag(double mouseX, double mouseY, double dragX, double dragY) {
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// Minecraft's widget plays its click sound just before onClick; this stub plays none.
		if (this.active && this.visible && this.isValidClickButton(button) && this.clicked(mouseX, mouseY)) {
			this.onClick(mouseX, mouseY);
			return true;
		}
		return false;
	}

	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		if (this.isValidClickButton(button)) {
			this.onRelease(mouseX, mouseY);
			return true;
		}
		return false;
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		if (this.isValidClickButton(button)) {
			this.onDrag(mouseX, mouseY, dragX, dragY);
			return true;
		}
		return false;
	}

	protected boolean isValidClickButton(int button) {
		return button == 0;
	}

	protected boolean clicked(double mouseX, double mouseY) {
		return this.active && this.visible && mouseX >= (double) this.getX() && mouseY >= (double) this.getY() && mouseX < (double) (this.getX() + this.width) && mouseY < (double) (this.getY() + this.height);
	}

	@Override
	public boolean isMouseOver(double mouseX, double mouseY) {
		return this.clicked(mouseX, mouseY);
	}

	public boolean isHovered() {
		return this.isHovered;
	}

	public boolean isHoveredOrFocused() {
		return this.isHovered || this.focused;
	}

	public boolean isActive() {
		return this.visible && this.active;
	}

	@Override
	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	@Override
	public boolean isFocused() {
		return this.focused;
	}

	public void setMessage(Component message) {
		this.message = message;
	}

	public Component getMessage() {
		return this.message;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public int getX() {
		return this.x;
	}

	public int getY() {
		return this.y;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setPosition(int x, int y) {
		this.setX(x);
		this.setY(y);
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getRight() {
		return this.getX() + this.width;
	}

	public int getBottom() {
		return this.getY() + this.height;
	}
}
