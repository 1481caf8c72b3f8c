// Stand-in for the invasion mod's PSPackets: only what this mod calls.
package dev.theagameplayer.puresuffering.registries.other;

import dev.theagameplayer.puresuffering.network.UpdateXPMultPacket;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class PSPackets {
	private PSPackets() {
	}

	public static void registerPackets(RegisterPayloadHandlersEvent event) {
		event.registrar("1").playToClient(UpdateXPMultPacket.TYPE, UpdateXPMultPacket.STREAM_CODEC, UpdateXPMultPacket::handle);
	}

	/** Sends the payload to every player in the level. */
	public static void sendToClientsIn(CustomPacketPayload payload, ServerLevel level) {
		PacketDistributor.sendToPlayersInDimension(level, payload);
	}
}
