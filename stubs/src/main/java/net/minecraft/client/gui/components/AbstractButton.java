// Stand-in for net.minecraft.client.gui.components.AbstractButton: a widget pressed by a left click
// or by Enter/Space while focused.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
	public AbstractButton(int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public abstract void onPress();

	@Override
	public void onClick(double mouseX, double mouseY) {
		this.onPress();
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (!this.active || !this.visible) {
			return false;
		}
		// Minecraft's AbstractButton plays its click sound before pressing on these keys; this
		// stub presses silently.
		if (keyCode == 257 || keyCode == 32 || keyCode == 335) {
			this.onPress();
			return true;
		}
		return false;
	}

	/**
	 * Draws the button face and its centred label.
	 */
	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// A flat colour fill, where Minecraft's button draws a textured sprite.
		guiGraphics.fill(this.getX(), this.getY(), this.getX() + this.getWidth(), this.getY() + this.getHeight(), this.active ? (this.isHoveredOrFocused() ? 0xFF7F7F7F : 0xFF5F5F5F) : 0xFF2F2F2F);
		int textColor = this.active ? 0xFFFFFF : 0xA0A0A0;
		guiGraphics.drawCenteredString(Minecraft.getInstance().font, this.getMessage(), this.getX() + this.getWidth() / 2, this.getY() + (this.getHeight() - 8) / 2, textColor | (int) Math.ceil(this.alpha * 255.0F) << 24);
	}
}
