// Stand-in for net.minecraft.client.gui.screens.Screen: only what this mod calls.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/**
 * A full-screen GUI. It holds its widgets: renderables are drawn in order after the background,
 * children get the input. Keys and typed characters go to the focused child; a click goes to the
 * first child that takes it, which then becomes focused. Escape closes the screen.
 */
public abstract class Screen implements GuiEventListener, Renderable {
	protected final Component title;
	private final List<GuiEventListener> children = new ArrayList<>();
	private final List<Renderable> renderables = new ArrayList<>();
	@Nullable
	protected Minecraft minecraft;
	protected Font font;
	public int width;
	public int height;
	private boolean initialized;
	@Nullable
	private GuiEventListener focused;
	private boolean isDragging;

	protected Screen(Component title) {
		this.title = title;
	}

	public Component getTitle() {
		return this.title;
	}

	/**
	 * First call lays the screen out with init(); later calls (a resize) rebuild the widgets.
	 */
	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		if (!this.initialized) {
			this.init();
		} else {
			this.repositionElements();
		}
		this.initialized = true;
	}

	protected void init() {
	}

	public void resize(Minecraft minecraft, int width, int height) {
		this.width = width;
		this.height = height;
		this.repositionElements();
	}

	protected void repositionElements() {
		this.rebuildWidgets();
	}

	protected void rebuildWidgets() {
		this.clearWidgets();
		this.clearFocus();
		this.init();
	}

	protected <T extends GuiEventListener & Renderable> T addRenderableWidget(T widget) {
		this.renderables.add(widget);
		this.children.add(widget);
		return widget;
	}

	protected <T extends Renderable> T addRenderableOnly(T renderable) {
		this.renderables.add(renderable);
		return renderable;
	}

	protected <T extends GuiEventListener> T addWidget(T listener) {
		this.children.add(listener);
		return listener;
	}

	protected void removeWidget(GuiEventListener listener) {
		if (listener instanceof Renderable renderable) {
			this.renderables.remove(renderable);
		}
		this.children.remove(listener);
		if (this.focused == listener) {
			this.focused = null;
		}
	}

	protected void clearWidgets() {
		this.renderables.clear();
		this.children.clear();
	}

	public List<? extends GuiEventListener> children() {
		return Collections.unmodifiableList(this.children);
	}

	/**
	 * What is drawn after the background, in order.
	 */
	public List<Renderable> renderables() {
		return Collections.unmodifiableList(this.renderables);
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
		for (Renderable renderable : new ArrayList<>(this.renderables)) {
			renderable.render(guiGraphics, mouseX, mouseY, partialTick);
		}
	}

	/**
	 * Over a world the background is the dimmed world; without one it is the menu backdrop.
	 */
	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (this.minecraft != null && this.minecraft.level != null) {
			this.renderTransparentBackground(guiGraphics);
		} else {
			this.renderMenuBackground(guiGraphics);
		}
	}

	public void renderTransparentBackground(GuiGraphics guiGraphics) {
		guiGraphics.fillGradient(0, 0, this.width, this.height, 0xC0101010, 0xD0101010);
	}

	protected void renderMenuBackground(GuiGraphics guiGraphics) {
		guiGraphics.fill(0, 0, this.width, this.height, 0xFF303030);
	}

	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (keyCode == InputConstants.KEY_ESCAPE && this.shouldCloseOnEsc()) {
			this.onClose();
			return true;
		}
		// Only Escape is handled here; Tab and arrow keys never move focus between children,
		// unlike Minecraft's Screen.
		return this.focused != null && this.focused.keyPressed(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean keyReleased(int keyCode, int scanCode, int modifiers) {
		return this.focused != null && this.focused.keyReleased(keyCode, scanCode, modifiers);
	}

	@Override
	public boolean charTyped(char codePoint, int modifiers) {
		return this.focused != null && this.focused.charTyped(codePoint, modifiers);
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (GuiEventListener child : new ArrayList<>(this.children)) {
			if (child.mouseClicked(mouseX, mouseY, button)) {
				this.setFocused(child);
				if (button == 0) {
					this.isDragging = true;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		if (button == 0 && this.isDragging) {
			this.isDragging = false;
			if (this.focused != null) {
				return this.focused.mouseReleased(mouseX, mouseY, button);
			}
		}
		for (GuiEventListener child : new ArrayList<>(this.children)) {
			if (child.isMouseOver(mouseX, mouseY) && child.mouseReleased(mouseX, mouseY, button)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
		return this.focused != null && this.isDragging && button == 0 && this.focused.mouseDragged(mouseX, mouseY, button, dragX, dragY);
	}

	@Override
	public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
		// Every child under the mouse gets the scroll in turn until one takes it; Minecraft's
		// Screen offers it only to the first child under the mouse.
		for (GuiEventListener child : new ArrayList<>(this.children)) {
			if (child.isMouseOver(mouseX, mouseY) && child.mouseScrolled(mouseX, mouseY, scrollX, scrollY)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void mouseMoved(double mouseX, double mouseY) {
		for (GuiEventListener child : new ArrayList<>(this.children)) {
			child.mouseMoved(mouseX, mouseY);
		}
	}

	@Nullable
	public GuiEventListener getFocused() {
		return this.focused;
	}

	/**
	 * Moves focus to the given child; the one focused before loses it.
	 */
	public void setFocused(@Nullable GuiEventListener listener) {
		if (this.focused != null && this.focused != listener) {
			this.focused.setFocused(false);
		}
		if (listener != null) {
			listener.setFocused(true);
		}
		this.focused = listener;
	}

	public void clearFocus() {
		this.setFocused((GuiEventListener) null);
	}

	@Override
	public void setFocused(boolean focused) {
	}

	@Override
	public boolean isFocused() {
		return this.focused != null;
	}

	public boolean isDragging() {
		return this.isDragging;
	}

	public void setDragging(boolean dragging) {
		this.isDragging = dragging;
	}

	public boolean shouldCloseOnEsc() {
		return true;
	}

	public void onClose() {
		if (this.minecraft != null) {
			this.minecraft.setScreen(null);
		}
	}

	public void tick() {
	}

	public void added() {
	}

	public void removed() {
	}

	public boolean isPauseScreen() {
		return true;
	}

	public static boolean hasControlDown() {
		// Only the Control keys count here; on macOS, Minecraft's Screen checks the Command
		// (Super) keys instead.
		long window = Minecraft.getInstance().getWindow().getWindow();
		return InputConstants.isKeyDown(window, InputConstants.KEY_LCONTROL) || InputConstants.isKeyDown(window, InputConstants.KEY_RCONTROL);
	}

	public static boolean hasShiftDown() {
		long window = Minecraft.getInstance().getWindow().getWindow();
		return InputConstants.isKeyDown(window, InputConstants.KEY_LSHIFT) || InputConstants.isKeyDown(window, InputConstants.KEY_RSHIFT);
	}

	public static boolean hasAltDown() {
		long window = Minecraft.getInstance().getWindow().getWindow();
		return InputConstants.isKeyDown(window, InputConstants.KEY_LALT) || InputConstants.isKeyDown(window, InputConstants.KEY_RALT);
	}
}
