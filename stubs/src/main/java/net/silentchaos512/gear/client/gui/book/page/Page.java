// Stand-in for Silent Gear's book Page: only what this mod calls.
package net.silentchaos512.gear.client.gui.book.page;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.silentchaos512.gear.client.gui.book.AbstractMaterialBookScreen;
import net.silentchaos512.gear.client.gui.book.page.element.PageElement;

/**
 * One page of a book: its elements, top to bottom.
 */
public class Page {
	private final List<PageElement> elements;

	public Page(List<PageElement> elements) {
		this.elements = List.copyOf(elements);
	}

	public List<PageElement> getElements() {
		return elements;
	}

	/** Adds the widgets of every element, each below the one before. */
	public void init(AbstractMaterialBookScreen.ComponentAccess componentAccess, Font font, int pageX, int pageY, int pageIndex) {
		int y = pageY;
		for (PageElement element : elements) {
			element.init(componentAccess, font, pageX, y, pageIndex);
			y += element.getHeight(font);
		}
	}
}
