// Stand-in for Silent Gear's SectionBuilder: only what this mod calls.
package net.silentchaos512.gear.client.gui.book.page;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.silentchaos512.gear.client.gui.book.AbstractMaterialBookScreen;
import net.silentchaos512.gear.client.gui.book.page.element.LabelPageElement;
import net.silentchaos512.gear.client.gui.book.page.element.PageElement;

/**
 * Lays elements out on pages: an element that does not fit on the current page starts a new one,
 * and a page break always does.
 */
public class SectionBuilder {
	public static final int PAGE_HEIGHT = 150;

	private final List<PageElement> elements = new ArrayList<>();

	public SectionBuilder add(PageElement element) {
		elements.add(element);
		return this;
	}

	/** Empty space of the given height. */
	public SectionBuilder addEmpty(int height) {
		return add(new Spacer(height, 0));
	}

	/** Empty space of the given number of text lines. */
	public SectionBuilder addEmptyLines(int lines) {
		return add(new Spacer(0, lines));
	}

	public SectionBuilder addPageBreak() {
		return add(PageBreak.INSTANCE);
	}

	public SectionBuilder addLabel(Component text) {
		return addLabel(text, 1f, LabelPageElement.Alignment.LEFT);
	}

	public SectionBuilder addLabel(Component text, float scale, LabelPageElement.Alignment alignment) {
		return add(new LabelPageElement(text, scale, alignment));
	}

	public List<PageElement> getElements() {
		return List.copyOf(elements);
	}

	/** The pages, measured with the game's font. */
	public List<Page> build() {
		return build(Minecraft.getInstance().font);
	}

	public List<Page> build(Font font) {
		List<Page> pages = new ArrayList<>();
		List<PageElement> current = new ArrayList<>();
		int height = 0;
		for (PageElement element : elements) {
			if (element == PageBreak.INSTANCE) {
				pages.add(new Page(current));
				current = new ArrayList<>();
				height = 0;
				continue;
			}
			int elementHeight = element.getHeight(font);
			if (!current.isEmpty() && height + elementHeight > PAGE_HEIGHT) {
				pages.add(new Page(current));
				current = new ArrayList<>();
				height = 0;
			}
			current.add(element);
			height += elementHeight;
		}
		if (!current.isEmpty()) {
			pages.add(new Page(current));
		}
		return pages;
	}

	/** Empty space: a height plus a number of text lines. */
	private record Spacer(int height, int lines) implements PageElement {
		@Override
		public void init(AbstractMaterialBookScreen.ComponentAccess componentAccess, Font font, int pageX, int pageY, int pageIndex) {
		}

		@Override
		public int getHeight(Font font) {
			return height + lines * (font.lineHeight + 2);
		}
	}

	/** Ends the current page. */
	private static final class PageBreak implements PageElement {
		static final PageBreak INSTANCE = new PageBreak();

		@Override
		public void init(AbstractMaterialBookScreen.ComponentAccess componentAccess, Font font, int pageX, int pageY, int pageIndex) {
		}

		@Override
		public int getHeight(Font font) {
			return 0;
		}
	}
}
