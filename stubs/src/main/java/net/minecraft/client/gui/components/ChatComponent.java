// Stand-in for net.minecraft.client.gui.components.ChatComponent: the chat log shown in the HUD.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;

public class ChatComponent {
	private final List<Component> allMessages = new ArrayList<>();

	public synchronized void addMessage(Component message) {
		this.allMessages.add(message);
	}

	public synchronized void clearMessages(boolean clearSentMsgHistory) {
		this.allMessages.clear();
	}

	/**
	 * Every message added, oldest first.
	 */
	public synchronized List<Component> getMessages() {
		return Collections.unmodifiableList(new ArrayList<>(this.allMessages));
	}
}
