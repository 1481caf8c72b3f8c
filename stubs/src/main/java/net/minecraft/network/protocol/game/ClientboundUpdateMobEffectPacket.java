// Stand-in for net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket: only what this mod calls.
package net.minecraft.network.protocol.game;

public class ClientboundUpdateMobEffectPacket {
}
