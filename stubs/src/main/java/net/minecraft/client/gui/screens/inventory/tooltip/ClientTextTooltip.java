// Stand-in for net.minecraft.client.gui.screens.inventory.tooltip.ClientTextTooltip: a text line of
// a tooltip.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Matrix4f;

public class ClientTextTooltip implements ClientTooltipComponent {
	private final FormattedCharSequence text;

	public ClientTextTooltip(FormattedCharSequence text) {
		this.text = text;
	}

	public FormattedCharSequence getText() {
		return this.text;
	}

	@Override
	public int getWidth(Font font) {
		return font.width(this.text);
	}

	@Override
	public int getHeight() {
		return 10;
	}

	@Override
	public void renderText(Font font, int x, int y, Matrix4f matrix, MultiBufferSource.BufferSource bufferSource) {
		font.drawInBatch(this.text, (float) x, (float) y, -1, true, matrix, bufferSource, Font.DisplayMode.NORMAL, 0, 15728880);
	}
}
