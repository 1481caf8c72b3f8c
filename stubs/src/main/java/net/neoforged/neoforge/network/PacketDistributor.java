// Stand-in for NeoForge's PacketDistributor: sends payloads to the server or to players. The
// stand-in has no connection, so each send is recorded per receiver in NetworkRegistry (which can
// also deliver a payload to its handler).
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class PacketDistributor {
	private PacketDistributor() {
	}

	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		NetworkRegistry.recordSent(true, null, payload);
		for (CustomPacketPayload other : payloads) {
			NetworkRegistry.recordSent(true, null, other);
		}
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		NetworkRegistry.recordSent(false, player, payload);
		for (CustomPacketPayload other : payloads) {
			NetworkRegistry.recordSent(false, player, other);
		}
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		for (ServerPlayer player : level.players()) {
			sendToPlayer(player, payload, payloads);
		}
	}

	/** To the players who see the entity: here, every player in its level other than the entity itself. */
	public static void sendToPlayersTrackingEntity(Entity entity, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		if (entity.level() instanceof ServerLevel level) {
			for (ServerPlayer player : level.players()) {
				if (player != entity) {
					sendToPlayer(player, payload, payloads);
				}
			}
		}
	}

	/** As sendToPlayersTrackingEntity, plus the entity itself when it is a player. */
	public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		sendToPlayersTrackingEntity(entity, payload, payloads);
		if (entity instanceof ServerPlayer self) {
			sendToPlayer(self, payload, payloads);
		}
	}
}
