// Stand-in for the recipe viewer's IDrawable: only what this mod calls. Something of a fixed size
// that draws itself at an offset.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawable {
	int getWidth();

	int getHeight();

	void draw(GuiGraphics guiGraphics, int xOffset, int yOffset);

	default void draw(GuiGraphics guiGraphics) {
		draw(guiGraphics, 0, 0);
	}
}
