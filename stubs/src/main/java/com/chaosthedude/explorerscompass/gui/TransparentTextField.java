// Stand-in for the compass mod's TransparentTextField, a target of this mod's overwrite: a search
// field drawn without border or background, only its text.
package com.chaosthedude.explorerscompass.gui;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

public class TransparentTextField extends EditBox {
	private static final int TEXT_COLOR = 0xFFFFFF;

	private final Font font;

	public TransparentTextField(Font font, int x, int y, int width, int height, Component label) {
		super(font, x, y, width, height, label);
		this.font = font;
	}

	@Override
	public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		if (isVisible()) {
			guiGraphics.drawString(font, getValue(), getX() + 4, getY() + (height - 8) / 2, TEXT_COLOR);
		}
	}
}
