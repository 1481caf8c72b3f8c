// Stand-in for net.minecraft.client.gui.GuiGraphics: only what this mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTextTooltip;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.client.gui.screens.inventory.tooltip.DefaultTooltipPositioner;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector2ic;

/**
 * The 2D drawing context of screens. Nothing is rasterised: each call is recorded, in order, as a
 * {@link Drawn} entry (text, item, entity, fill, texture, tooltip) with its position in GUI
 * coordinates before the pose is applied. Recorded text has its "§x" formatting codes removed, as
 * the font would not show them. Text also goes through the font, as in the game.
 */
public class GuiGraphics {
	private final Minecraft minecraft;
	private final PoseStack pose = new PoseStack();
	private final MultiBufferSource.BufferSource bufferSource;
	private final List<Drawn> drawn = new ArrayList<>();
	private final Deque<int[]> scissorStack = new ArrayDeque<>();
	private ItemStack tooltipStack = ItemStack.EMPTY;

	public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
		this.minecraft = minecraft;
		this.bufferSource = bufferSource;
	}

	public int guiWidth() {
		return this.minecraft.getWindow().getGuiScaledWidth();
	}

	public int guiHeight() {
		return this.minecraft.getWindow().getGuiScaledHeight();
	}

	public PoseStack pose() {
		return this.pose;
	}

	public MultiBufferSource.BufferSource bufferSource() {
		return this.bufferSource;
	}

	public void flush() {
		this.bufferSource.endBatch();
	}

	// ---- text ----

	public int drawString(Font font, @Nullable String text, int x, int y, int color) {
		return this.drawString(font, text, x, y, color, true);
	}

	public int drawString(Font font, @Nullable String text, int x, int y, int color, boolean dropShadow) {
		if (text == null) {
			return 0;
		}
		this.drawn.add(Drawn.text(Font.stripFormatting(text), x, y, font.width(text), color, dropShadow));
		return font.drawInBatch(text, (float) x, (float) y, color, dropShadow, this.pose.last().pose(), this.bufferSource, Font.DisplayMode.NORMAL, 0, 15728880);
	}

	public int drawString(Font font, FormattedCharSequence text, int x, int y, int color) {
		return this.drawString(font, text, x, y, color, true);
	}

	public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
		this.drawn.add(Drawn.text(Font.stripFormatting(Font.plainText(text)), x, y, font.width(text), color, dropShadow));
		return font.drawInBatch(text, (float) x, (float) y, color, dropShadow, this.pose.last().pose(), this.bufferSource, Font.DisplayMode.NORMAL, 0, 15728880);
	}

	public int drawString(Font font, Component text, int x, int y, int color) {
		return this.drawString(font, text, x, y, color, true);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		this.drawn.add(Drawn.text(Font.stripFormatting(text.getString()), x, y, font.width(text), color, dropShadow));
		return font.drawInBatch(text, (float) x, (float) y, color, dropShadow, this.pose.last().pose(), this.bufferSource, Font.DisplayMode.NORMAL, 0, 15728880);
	}

	public void drawCenteredString(Font font, String text, int x, int y, int color) {
		this.drawString(font, text, x - font.width(text) / 2, y, color);
	}

	public void drawCenteredString(Font font, Component text, int x, int y, int color) {
		this.drawString(font, text, x - font.width(text) / 2, y, color);
	}

	public void drawCenteredString(Font font, FormattedCharSequence text, int x, int y, int color) {
		this.drawString(font, text, x - font.width(text) / 2, y, color);
	}

	// ---- shapes ----

	public void hLine(int minX, int maxX, int y, int color) {
		if (maxX < minX) {
			int swap = minX;
			minX = maxX;
			maxX = swap;
		}
		this.fill(minX, y, maxX + 1, y + 1, color);
	}

	public void vLine(int x, int minY, int maxY, int color) {
		if (maxY < minY) {
			int swap = minY;
			minY = maxY;
			maxY = swap;
		}
		this.fill(x, minY + 1, x + 1, maxY, color);
	}

	/**
	 * Corners may come in any order; the rectangle is recorded from its smaller corner.
	 */
	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		this.fill(minX, minY, maxX, maxY, 0, color);
	}

	public void fill(int minX, int minY, int maxX, int maxY, int z, int color) {
		int x0 = Math.min(minX, maxX);
		int y0 = Math.min(minY, maxY);
		// z is dropped from the record; the game draws the rectangle at that depth.
		this.drawn.add(new Drawn(Drawn.Kind.FILL, null, x0, y0, Math.abs(maxX - minX), Math.abs(maxY - minY), color, false, ItemStack.EMPTY, null));
	}

	public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
		// Records a flat fill in colorFrom and ignores colorTo, whereas the game draws a vertical
		// gradient from colorFrom to colorTo.
		this.fill(x1, y1, x2, y2, colorFrom);
	}

	public void renderOutline(int x, int y, int width, int height, int color) {
		this.fill(x, y, x + width, y + 1, color);
		this.fill(x, y + height - 1, x + width, y + height, color);
		this.fill(x, y + 1, x + 1, y + height - 1, color);
		this.fill(x + width - 1, y + 1, x + width, y + height - 1, color);
	}

	public void enableScissor(int minX, int minY, int maxX, int maxY) {
		// The rectangle is only stacked, so nothing is clipped and later draws are recorded at
		// full size, whereas the game intersects it with the enclosing rectangle and clips drawing
		// to it.
		this.scissorStack.push(new int[] {minX, minY, maxX, maxY});
	}

	public void disableScissor() {
		this.scissorStack.pop();
	}

	// ---- textures ----

	public void blit(ResourceLocation atlasLocation, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
		this.blit(atlasLocation, x, y, uWidth, vHeight, (float) uOffset, (float) vOffset, uWidth, vHeight, 256, 256);
	}

	public void blit(ResourceLocation atlasLocation, int x, int y, int blitOffset, float uOffset, float vOffset, int uWidth, int vHeight, int textureWidth, int textureHeight) {
		// blitOffset is ignored here; the game uses it as the depth of the drawn quad.
		this.blit(atlasLocation, x, y, uWidth, vHeight, uOffset, vOffset, uWidth, vHeight, textureWidth, textureHeight);
	}

	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		this.blit(atlasLocation, x, y, width, height, uOffset, vOffset, width, height, textureWidth, textureHeight);
	}

	/**
	 * Draws the region (uOffset, vOffset, uWidth, vHeight) of a textureWidth x textureHeight
	 * texture into the rectangle (x, y, width, height).
	 */
	public void blit(ResourceLocation atlasLocation, int x, int y, int width, int height, float uOffset, float vOffset, int uWidth, int vHeight, int textureWidth, int textureHeight) {
		// Only the destination rectangle and texture are kept; the UV region and texture size are
		// dropped.
		this.drawn.add(new Drawn(Drawn.Kind.TEXTURE, null, x, y, width, height, -1, false, ItemStack.EMPTY, atlasLocation));
	}

	public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
		this.drawn.add(new Drawn(Drawn.Kind.TEXTURE, null, x, y, width, height, -1, false, ItemStack.EMPTY, sprite));
	}

	// ---- items ----

	public void renderItem(ItemStack stack, int x, int y) {
		this.renderItem(stack, x, y, 0);
	}

	public void renderItem(ItemStack stack, int x, int y, int seed) {
		if (!stack.isEmpty()) {
			this.drawn.add(new Drawn(Drawn.Kind.ITEM, null, x, y, 16, 16, -1, false, stack, null));
		}
	}

	public void renderFakeItem(ItemStack stack, int x, int y) {
		this.renderItem(stack, x, y, 0);
	}

	public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
		this.renderItemDecorations(font, stack, x, y, null);
	}

	/**
	 * Draws the count (or the given text) at the slot's lower right, when there is one.
	 */
	public void renderItemDecorations(Font font, ItemStack stack, int x, int y, @Nullable String text) {
		if (stack.isEmpty()) {
			return;
		}
		// Only the count is drawn; the game also draws the durability bar and cooldown overlay
		// here.
		if (stack.getCount() != 1 || text != null) {
			String count = text == null ? String.valueOf(stack.getCount()) : text;
			this.drawString(font, count, x + 19 - 2 - font.width(count), y + 6 + 3, 16777215, true);
		}
	}

	/**
	 * Stand-in entry point for entity drawing (the game goes through the entity render
	 * dispatcher): records the entity, by name, in the given box.
	 */
	public void renderEntity(Entity entity, int x, int y, int width, int height) {
		this.drawn.add(new Drawn(Drawn.Kind.ENTITY, entity.getName().getString(), x, y, width, height, -1, false, ItemStack.EMPTY, null));
	}

	// ---- tooltips ----

	public void renderTooltip(Font font, ItemStack stack, int mouseX, int mouseY) {
		this.tooltipStack = stack;
		// Only the hover name is shown; the game builds the stack's full tooltip lines from it.
		this.renderTooltip(font, stack.getHoverName(), mouseX, mouseY);
		this.tooltipStack = ItemStack.EMPTY;
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
		this.renderTooltip(font, List.of(text.getVisualOrderText()), mouseX, mouseY);
	}

	public void renderComponentTooltip(Font font, List<Component> tooltipLines, int mouseX, int mouseY) {
		List<ClientTooltipComponent> components = new ArrayList<>();
		for (Component line : tooltipLines) {
			components.add(ClientTooltipComponent.create(line.getVisualOrderText()));
		}
		this.renderTooltipInternal(font, components, mouseX, mouseY, DefaultTooltipPositioner.INSTANCE);
	}

	public void renderTooltip(Font font, List<? extends FormattedCharSequence> tooltipLines, int mouseX, int mouseY) {
		List<ClientTooltipComponent> components = new ArrayList<>();
		for (FormattedCharSequence line : tooltipLines) {
			components.add(ClientTooltipComponent.create(line));
		}
		this.renderTooltipInternal(font, components, mouseX, mouseY, DefaultTooltipPositioner.INSTANCE);
	}

	/**
	 * Lays the tooltip out and records it: one TOOLTIP entry per text line, at the line's place.
	 */
	private void renderTooltipInternal(Font font, List<ClientTooltipComponent> components, int mouseX, int mouseY, ClientTooltipPositioner tooltipPositioner) {
		if (components.isEmpty()) {
			return;
		}
		int width = 0;
		int height = components.size() == 1 ? -2 : 0;
		for (ClientTooltipComponent component : components) {
			width = Math.max(width, component.getWidth(font));
			height += component.getHeight();
		}
		// No background or border is drawn around the tooltip, unlike the game.
		Vector2ic position = tooltipPositioner.positionTooltip(this.guiWidth(), this.guiHeight(), mouseX, mouseY, width, height);
		int y = position.y();
		for (int i = 0; i < components.size(); i++) {
			ClientTooltipComponent component = components.get(i);
			if (component instanceof ClientTextTooltip textLine) {
				this.drawn.add(new Drawn(Drawn.Kind.TOOLTIP, Font.stripFormatting(Font.plainText(textLine.getText())), position.x(), y, component.getWidth(font), component.getHeight(), -1, true, this.tooltipStack, null));
				component.renderText(font, position.x(), y, this.pose.last().pose(), this.bufferSource);
			}
			component.renderImage(font, position.x(), y, this);
			y += component.getHeight() + (i == 0 ? 2 : 0);
		}
	}

	/**
	 * The stack whose tooltip is being drawn, or EMPTY outside an item tooltip.
	 */
	public ItemStack getTooltipStack() {
		return this.tooltipStack;
	}

	// ---- what was drawn ----

	/**
	 * Everything drawn so far, in call order.
	 */
	public List<Drawn> drawn() {
		return Collections.unmodifiableList(this.drawn);
	}

	public void clearDrawn() {
		this.drawn.clear();
	}

	/**
	 * One drawing call. text is set for TEXT and TOOLTIP, item for ITEM, texture for TEXTURE;
	 * colour is the colour given to the call.
	 */
	public record Drawn(Kind kind, @Nullable String text, int x, int y, int width, int height, int color, boolean shadow, ItemStack item, @Nullable ResourceLocation texture) {
		static Drawn text(String text, int x, int y, int width, int color, boolean shadow) {
			return new Drawn(Kind.TEXT, text, x, y, width, 9, color, shadow, ItemStack.EMPTY, null);
		}

		public enum Kind {
			TEXT,
			FILL,
			TEXTURE,
			ITEM,
			ENTITY,
			TOOLTIP
		}
	}
}
