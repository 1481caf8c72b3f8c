// Stand-in for Silent Gear's AbstractMaterialBookScreen: only what this mod calls.
package net.silentchaos512.gear.client.gui.book;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.client.gui.book.page.Page;
import net.silentchaos512.gear.client.gui.book.page.SectionBuilder;

/**
 * A two-page book screen: its pages are shown two at a time, with buttons to turn the pages and to
 * go back to the screen it was opened from.
 */
public abstract class AbstractMaterialBookScreen extends Screen {
	public static final ResourceLocation BOOK_TEXTURE = SilentGear.getId("textures/gui/guide_book.png");

	@Nullable
	protected final Screen previousScreen;
	private List<Page> pages = List.of();
	private int leftPageIndex;

	protected AbstractMaterialBookScreen(@Nullable Screen previousScreen, Component title) {
		super(title);
		this.previousScreen = previousScreen;
	}

	protected AbstractMaterialBookScreen(@Nullable Screen previousScreen, Component title, SectionBuilder pages) {
		this(previousScreen, title);
		setPages(pages);
	}

	public void setPages(SectionBuilder builder) {
		this.pages = builder.build();
		this.leftPageIndex = 0;
	}

	public List<Page> getPages() {
		return pages;
	}

	public int getLeftPageIndex() {
		return leftPageIndex;
	}

	@Nullable
	public Screen getPreviousScreen() {
		return previousScreen;
	}

	@Override
	protected void init() {
		ComponentAccess access = new ComponentAccess(this);
		int leftX = this.width / 2 - 130;
		int rightX = this.width / 2 + 10;
		int pageY = 30;
		initPage(access, leftPageIndex, leftX, pageY);
		initPage(access, leftPageIndex + 1, rightX, pageY);
		addRenderableWidget(Button.builder(Component.literal("<"), button -> onPageBackward()).bounds(leftX, pageY + 160, 20, 12).build());
		addRenderableWidget(Button.builder(Component.literal(">"), button -> onPageForward()).bounds(rightX + 100, pageY + 160, 20, 12).build());
		addRenderableWidget(Button.builder(Component.literal("^"), button -> onPageReturn()).bounds(this.width / 2 - 10, pageY + 160, 20, 12).build());
	}

	private void initPage(ComponentAccess access, int index, int x, int y) {
		if (index >= 0 && index < pages.size()) {
			pages.get(index).init(access, this.font, x, y, index);
			String number = (index + 1) + " / " + pages.size();
			addRenderableOnly(new StringWidget(x + 62 - this.font.width(number) / 2, y + 163, this.font.width(number), this.font.lineHeight, Component.literal(number), this.font));
		}
	}

	protected void onPageBackward() {
		if (leftPageIndex > 1) {
			leftPageIndex -= 2;
			rebuildWidgets();
		}
	}

	protected void onPageForward() {
		if (leftPageIndex + 2 < pages.size()) {
			leftPageIndex += 2;
			rebuildWidgets();
		}
	}

	protected void onPageReturn() {
		onClose();
	}

	/** Goes back to the screen the book was opened from (or closes it). */
	@Override
	public void onClose() {
		Minecraft.getInstance().setScreen(previousScreen);
	}

	@Override
	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
		guiGraphics.blit(BOOK_TEXTURE, this.width / 2 - 140, 20, 280, 179, 0.0F, 0.0F, 280, 179, 512, 512);
	}

	/** Lets page elements add widgets to the screen. */
	public record ComponentAccess(AbstractMaterialBookScreen screen) {
		public <T extends GuiEventListener & Renderable> T addRenderableWidget(T widget) {
			return screen.addRenderableWidget(widget);
		}
	}
}
