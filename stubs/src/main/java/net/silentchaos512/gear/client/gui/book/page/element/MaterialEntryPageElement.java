// Stand-in for Silent Gear's MaterialEntryPageElement: only what this mod calls.
package net.silentchaos512.gear.client.gui.book.page.element;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.client.gui.book.AbstractMaterialBookScreen;
import net.silentchaos512.gear.client.gui.component.LabelWidget;

/**
 * A material's name on a page.
 */
public class MaterialEntryPageElement implements PageElement {
	private final Material material;

	public MaterialEntryPageElement(Material material) {
		this.material = material;
	}

	public Material getMaterial() {
		return material;
	}

	@Override
	public void init(AbstractMaterialBookScreen.ComponentAccess componentAccess, Font font, int pageX, int pageY, int pageIndex) {
		Component name = material.getSimpleName();
		componentAccess.addRenderableWidget(new LabelWidget(pageX, pageY, font.width(name), getHeight(font), name, font));
	}

	@Override
	public int getHeight(Font font) {
		return font.lineHeight + 2;
	}
}
