// Stand-in for Silent Gear's ClickableLabelPageElement: only what this mod calls.
package net.silentchaos512.gear.client.gui.book.page.element;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.silentchaos512.gear.client.gui.book.AbstractMaterialBookScreen;
import net.silentchaos512.gear.client.gui.component.LabelButton;

/**
 * A line of text on a page that does something when clicked.
 */
public class ClickableLabelPageElement implements PageElement {
	private final Component text;
	private final LabelButton.OnPress onPress;

	public ClickableLabelPageElement(Component text, LabelButton.OnPress onPress) {
		this.text = text;
		this.onPress = onPress;
	}

	public Component getText() {
		return text;
	}

	@Override
	public void init(AbstractMaterialBookScreen.ComponentAccess componentAccess, Font font, int pageX, int pageY, int pageIndex) {
		componentAccess.addRenderableWidget(new LabelButton(pageX, pageY, font.width(text), getHeight(font), text, font, onPress));
	}

	@Override
	public int getHeight(Font font) {
		return font.lineHeight + 2;
	}
}
