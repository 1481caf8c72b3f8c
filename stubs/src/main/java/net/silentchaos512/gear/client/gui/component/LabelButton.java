// Stand-in for Silent Gear's LabelButton: only what this mod calls.
package net.silentchaos512.gear.client.gui.component;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/**
 * A label that does something when clicked.
 */
public class LabelButton extends LabelWidget {
	private final OnPress onPress;

	public LabelButton(int x, int y, int width, int height, Component message, Font font, OnPress onPress) {
		super(x, y, width, height, message, font);
		this.onPress = onPress;
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		onPress.onPress(this);
	}

	public interface OnPress {
		void onPress(LabelButton button);
	}
}
