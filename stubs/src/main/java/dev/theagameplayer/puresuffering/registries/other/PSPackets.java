// Stand-in for the invasion mod's PSPackets: only what this mod calls.
package dev.theagameplayer.puresuffering.registries.other;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.network.PacketDistributor;

public final class PSPackets {
	private PSPackets() {
	}

	/** Sends the payload to every player in the level. */
	public static void sendToClientsIn(CustomPacketPayload payload, ServerLevel level) {
		PacketDistributor.sendToPlayersInDimension(level, payload);
	}
}
