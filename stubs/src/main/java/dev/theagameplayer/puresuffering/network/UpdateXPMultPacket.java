// Stand-in for the invasion mod's UpdateXPMultPacket: only what this mod calls. Tells clients the
// level's XP multiplier (as shown to them).
package dev.theagameplayer.puresuffering.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record UpdateXPMultPacket(double xpMult) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<UpdateXPMultPacket> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("puresuffering", "update_xp_mult"));
	public static final StreamCodec<ByteBuf, UpdateXPMultPacket> STREAM_CODEC = ByteBufCodecs.DOUBLE.map(UpdateXPMultPacket::new, UpdateXPMultPacket::xpMult);

	/** The multiplier the client last received. */
	public static double clientXPMult;

	public static void handle(UpdateXPMultPacket packet, IPayloadContext context) {
		clientXPMult = packet.xpMult();
	}

	@Override
	public CustomPacketPayload.Type<UpdateXPMultPacket> type() {
		return TYPE;
	}
}
