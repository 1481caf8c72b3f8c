// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection, seen from the
// server. There is no network: what is sent to the player is recorded.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final MinecraftServer server;
	public ServerPlayer player;
	private final List<Packet<?>> sentPackets = new ArrayList<>();
	private final List<CustomPacketPayload> sentPayloads = new ArrayList<>();
	@Nullable
	private Component disconnectReason;

	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
		this.server = server;
		this.player = player;
		player.connection = this;
	}

	public ServerPlayer getPlayer() {
		return this.player;
	}

	/** Sends a packet to the player: recorded in order. */
	public void send(Packet<?> packet) {
		this.sentPackets.add(packet);
	}

	/** NeoForge: sends a mod's payload to the player: recorded in order. */
	public void send(CustomPacketPayload payload) {
		this.sentPayloads.add(payload);
	}

	public List<Packet<?>> getSentPackets() {
		return List.copyOf(this.sentPackets);
	}

	public List<CustomPacketPayload> getSentPayloads() {
		return List.copyOf(this.sentPayloads);
	}

	/** The packets of one kind sent so far. */
	public <T extends Packet<?>> List<T> getSentPackets(Class<T> type) {
		return this.sentPackets.stream().filter(type::isInstance).map(type::cast).toList();
	}

	public void disconnect(Component reason) {
		this.disconnectReason = reason;
		this.server.getPlayerList().remove(this.player);
	}

	@Nullable
	public Component getDisconnectReason() {
		return this.disconnectReason;
	}
}
