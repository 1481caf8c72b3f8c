// Stand-in for Silent Gear's PageElement: only what this mod calls.
package net.silentchaos512.gear.client.gui.book.page.element;

import net.minecraft.client.gui.Font;
import net.silentchaos512.gear.client.gui.book.AbstractMaterialBookScreen;

/**
 * Something on a book page: it adds its widgets at a position and says how tall it is.
 */
public interface PageElement {
	void init(AbstractMaterialBookScreen.ComponentAccess componentAccess, Font font, int pageX, int pageY, int pageIndex);

	int getHeight(Font font);
}
