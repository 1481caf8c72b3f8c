// Stand-in for Minecraft's ClientGamePacketListener: only what this mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

/** The client's handler of in-game packets. */
public interface ClientGamePacketListener extends PacketListener {
	void handleUpdateMobEffect(ClientboundUpdateMobEffectPacket packet);

	void handleSetExperience(ClientboundSetExperiencePacket packet);

	void handleSystemChat(ClientboundSystemChatPacket packet);
}
