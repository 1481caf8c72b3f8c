// Stand-in for net.minecraft.client.gui.components.AbstractStringWidget: a widget showing a text.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public abstract class AbstractStringWidget extends AbstractWidget {
	private final Font font;
	private int color = 0xFFFFFF;

	public AbstractStringWidget(int x, int y, int width, int height, Component message, Font font) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public AbstractStringWidget setColor(int color) {
		this.color = color;
		return this;
	}

	protected final Font getFont() {
		return this.font;
	}

	protected final int getColor() {
		return this.color;
	}
}
