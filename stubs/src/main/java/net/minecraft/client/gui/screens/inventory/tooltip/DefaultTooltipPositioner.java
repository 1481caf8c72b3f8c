// Stand-in for net.minecraft.client.gui.screens.inventory.tooltip.DefaultTooltipPositioner: puts the
// tooltip right of and above the mouse, kept inside the screen.
package net.minecraft.client.gui.screens.inventory.tooltip;

import org.joml.Vector2i;
import org.joml.Vector2ic;

public class DefaultTooltipPositioner implements ClientTooltipPositioner {
	public static final ClientTooltipPositioner INSTANCE = new DefaultTooltipPositioner();

	private DefaultTooltipPositioner() {
	}

	@Override
	public Vector2ic positionTooltip(int screenWidth, int screenHeight, int mouseX, int mouseY, int tooltipWidth, int tooltipHeight) {
		Vector2i position = new Vector2i(mouseX + 12, mouseY - 12);
		if (position.x + tooltipWidth > screenWidth) {
			position.x = Math.max(position.x - 24 - tooltipWidth, 4);
		}
		int height = tooltipHeight + 3;
		if (position.y + height > screenHeight) {
			position.y = screenHeight - height;
		}
		return position;
	}
}
