// Stand-in for the recipe viewer's IRecipeWidget: only what this mod calls. Something drawn on a
// recipe at a position relative to the recipe's top-left corner.
package mezz.jei.api.gui.widgets;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.navigation.ScreenPosition;

public interface IRecipeWidget {
	ScreenPosition getPosition();

	default void drawWidget(GuiGraphics guiGraphics, double mouseX, double mouseY) {
	}
}
