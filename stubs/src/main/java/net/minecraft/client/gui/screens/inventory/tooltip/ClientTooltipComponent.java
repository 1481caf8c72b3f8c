// Stand-in for net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent: one line
// or image of a tooltip.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Matrix4f;

public interface ClientTooltipComponent {
	static ClientTooltipComponent create(FormattedCharSequence text) {
		return new ClientTextTooltip(text);
	}

	int getHeight();

	int getWidth(Font font);

	default void renderText(Font font, int mouseX, int mouseY, Matrix4f matrix, MultiBufferSource.BufferSource bufferSource) {
	}

	default void renderImage(Font font, int x, int y, GuiGraphics guiGraphics) {
	}
}
