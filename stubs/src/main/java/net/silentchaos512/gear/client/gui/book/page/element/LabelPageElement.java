// Stand-in for Silent Gear's LabelPageElement: only what this mod calls.
package net.silentchaos512.gear.client.gui.book.page.element;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.silentchaos512.gear.client.gui.book.AbstractMaterialBookScreen;
import net.silentchaos512.gear.client.gui.component.LabelWidget;

/**
 * Text on a page, at a scale and alignment, wrapped to the page width.
 */
public class LabelPageElement implements PageElement {
	public static final int PAGE_WIDTH = 120;

	private final Component text;
	private final float scale;
	private final Alignment alignment;

	public LabelPageElement(Component text, float scale, Alignment alignment) {
		this.text = text;
		this.scale = scale;
		this.alignment = alignment;
	}

	public Component getText() {
		return text;
	}

	@Override
	public void init(AbstractMaterialBookScreen.ComponentAccess componentAccess, Font font, int pageX, int pageY, int pageIndex) {
		int lineHeight = lineHeight(font);
		int y = pageY;
		for (String line : splitLines(font)) {
			LabelWidget widget = new LabelWidget(pageX, y, PAGE_WIDTH, lineHeight, Component.literal(line).withStyle(text.getStyle()), font);
			widget.setScale(scale);
			switch (alignment) {
				case LEFT -> widget.alignLeft();
				case CENTER -> widget.alignCenter();
				case RIGHT -> widget.alignRight();
			}
			componentAccess.addRenderableWidget(widget);
			y += lineHeight;
		}
	}

	@Override
	public int getHeight(Font font) {
		return splitLines(font).size() * lineHeight(font);
	}

	private int lineHeight(Font font) {
		return Math.round((font.lineHeight + 2) * scale);
	}

	/** The text broken into lines that fit the page width at this scale. */
	private List<String> splitLines(Font font) {
		int maxWidth = Math.round(PAGE_WIDTH / scale);
		return font.splitLines(text.getString(), maxWidth);
	}

	public enum Alignment {
		LEFT,
		CENTER,
		RIGHT
	}
}
