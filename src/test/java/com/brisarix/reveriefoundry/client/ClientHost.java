package com.brisarix.reveriefoundry.client;

import com.brisarix.reveriefoundry.TestHost;
import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.DirectPayloadContext;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

/** The stand-in client in a fresh overworld copy, with a local player of the given name and no screen. */
final class ClientHost {
	private ClientHost() {
	}

	static LocalPlayer join(String name) {
		Minecraft mc = Minecraft.getInstance();
		ClientLevel level = new ClientLevel(Level.OVERWORLD, TestHost.server().registryAccess());
		mc.setScreen(null);
		mc.setLevel(level);
		mc.player = new LocalPlayer(mc, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		level.addEntity(mc.player);
		NetworkRegistry.clearSent();
		return mc.player;
	}

	/** The text the open screen draws, in order. */
	static List<String> screenText() {
		Minecraft mc = Minecraft.getInstance();
		GuiGraphics graphics = new GuiGraphics(mc, mc.renderBuffers().bufferSource());
		mc.screen.render(graphics, 0, 0, 0);
		return graphics.drawn().stream().map(GuiGraphics.Drawn::text).filter(Objects::nonNull).toList();
	}

	/** The open screen's first widget whose text holds the given text. */
	static AbstractWidget widget(String text) {
		return Minecraft.getInstance().screen.children().stream().filter(AbstractWidget.class::isInstance).map(AbstractWidget.class::cast)
				.filter(widget -> widget.getMessage().getString().contains(text)).findFirst().orElseThrow();
	}

	/** Hands what the client sent to the server, as that server player. */
	static void deliverTo(ServerPlayer player) {
		for (NetworkRegistry.SentPayload sent : NetworkRegistry.getSent()) {
			NetworkRegistry.deliver(sent.payload(), new DirectPayloadContext(player, true));
		}
		NetworkRegistry.clearSent();
	}
}
