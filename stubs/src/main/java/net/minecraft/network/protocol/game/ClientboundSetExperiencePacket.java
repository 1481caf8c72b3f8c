// Stand-in for net.minecraft.network.protocol.game.ClientboundSetExperiencePacket: only what this mod calls.
package net.minecraft.network.protocol.game;

public class ClientboundSetExperiencePacket {
}
