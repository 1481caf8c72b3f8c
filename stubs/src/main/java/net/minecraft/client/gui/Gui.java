// Stand-in for net.minecraft.client.gui.Gui: the in-game HUD's chat and action-bar message.
package net.minecraft.client.gui;

import javax.annotation.Nullable;

import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.network.chat.Component;

public class Gui {
	private final ChatComponent chat = new ChatComponent();
	@Nullable
	private Component overlayMessageString;

	public ChatComponent getChat() {
		return this.chat;
	}

	/**
	 * Ignores animateColor; in the game the message also expires.
	 */
	public void setOverlayMessage(Component component, boolean animateColor) {
		this.overlayMessageString = component;
	}

	@Nullable
	public Component getOverlayMessage() {
		return this.overlayMessageString;
	}
}
