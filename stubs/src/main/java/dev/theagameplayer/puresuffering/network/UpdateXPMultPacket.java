// Stand-in for the invasion mod's UpdateXPMultPacket: only what this mod calls. Tells clients the
// level's XP multiplier (as shown to them).
package dev.theagameplayer.puresuffering.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record UpdateXPMultPacket(double xpMult) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<UpdateXPMultPacket> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("puresuffering", "update_xp_mult"));

	@Override
	public CustomPacketPayload.Type<UpdateXPMultPacket> type() {
		return TYPE;
	}
}
