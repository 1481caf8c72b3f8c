// Stand-in for net.minecraft.network.protocol.common.custom.CustomPacketPayload: only what this mod calls.
package net.minecraft.network.protocol.common.custom;

public interface CustomPacketPayload {
}
