// Stand-in for net.minecraft.client.player.LocalPlayer: only what this mod calls.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;

/**
 * The player this client controls. Messages to it go to the client's chat (or, for action-bar
 * messages, above the hotbar).
 */
public class LocalPlayer extends AbstractClientPlayer {
	protected final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel clientLevel, GameProfile gameProfile) {
		super(clientLevel, gameProfile);
		this.minecraft = minecraft;
	}

	@Override
	public void sendSystemMessage(Component component) {
		this.minecraft.gui.getChat().addMessage(component);
	}

	@Override
	public void displayClientMessage(Component chatComponent, boolean actionBar) {
		if (actionBar) {
			this.minecraft.gui.setOverlayMessage(chatComponent, false);
		} else {
			this.minecraft.gui.getChat().addMessage(chatComponent);
		}
	}
}
