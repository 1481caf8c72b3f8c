// Stand-in for Silent Gear's LabelWidget: only what this mod calls.
package net.silentchaos512.gear.client.gui.component;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

/**
 * A line of text in a box, drawn at a scale and aligned left, centred or right in the box.
 */
public class LabelWidget extends AbstractWidget {
	private final Font font;
	protected float scale = 1f;
	protected float alignX = 0f;
	private int color = 0x404040;

	public LabelWidget(int x, int y, int width, int height, Component message, Font font) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public Font getFont() {
		return font;
	}

	public int getColor() {
		return color;
	}

	public LabelWidget setColor(int color) {
		this.color = color;
		return this;
	}

	public float getScale() {
		return scale;
	}

	public LabelWidget setScale(float scale) {
		this.scale = scale;
		return this;
	}

	public LabelWidget alignLeft() {
		this.alignX = 0f;
		return this;
	}

	public LabelWidget alignCenter() {
		this.alignX = 0.5f;
		return this;
	}

	public LabelWidget alignRight() {
		this.alignX = 1f;
		return this;
	}

	@Override
	public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		renderWithHorizontalOffset(guiGraphics, 0);
	}

	/** Draws the text, shifted right by the offset, aligned in the rest of the box. */
	protected void renderWithHorizontalOffset(GuiGraphics guiGraphics, int xOffset) {
		Component text = getMessage();
		int width = getWidth() - xOffset;
		int textWidth = (int) (font.width(text) * scale);
		int x = getX() + xOffset + Math.round(alignX * (width - textWidth));
		int y = getY() + (getHeight() - Math.round(font.lineHeight * scale)) / 2;
		guiGraphics.pose().pushPose();
		guiGraphics.pose().scale(scale, scale, 1f);
		guiGraphics.drawString(font, text, Math.round(x / scale), Math.round(y / scale), color, false);
		guiGraphics.pose().popPose();
	}
}
