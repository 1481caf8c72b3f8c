// Stand-in for net.minecraft.client.gui.components.StringWidget: only what this mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * A label; it takes no clicks. The text is placed inside its box by alignX (0 left, 0.5 centre,
 * 1 right) and centred vertically.
 */
public class StringWidget extends AbstractStringWidget {
	private float alignX = 0.5F;

	public StringWidget(Component message, Font font) {
		this(0, 0, font.width(message), font.lineHeight, message, font);
	}

	public StringWidget(int width, int height, Component message, Font font) {
		this(0, 0, width, height, message, font);
	}

	public StringWidget(int x, int y, int width, int height, Component message, Font font) {
		super(x, y, width, height, message, font);
		this.active = false;
	}

	@Override
	public StringWidget setColor(int color) {
		super.setColor(color);
		return this;
	}

	private StringWidget horizontalAlignment(float alignX) {
		this.alignX = alignX;
		return this;
	}

	public StringWidget alignLeft() {
		return this.horizontalAlignment(0.0F);
	}

	public StringWidget alignCenter() {
		return this.horizontalAlignment(0.5F);
	}

	public StringWidget alignRight() {
		return this.horizontalAlignment(1.0F);
	}

	@Override
	public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		Component message = this.getMessage();
		Font font = this.getFont();
		int x = this.getX() + Math.round(this.alignX * (float) (this.getWidth() - font.width(message)));
		int y = this.getY() + (this.getHeight() - 9) / 2;
		// Text wider than the box is drawn whole here and can spill past its edges, unlike the
		// game's widget, which clips such text and ends it with an ellipsis.
		guiGraphics.drawString(font, message, x, y, this.getColor());
	}
}
