// Stand-in for net.minecraft.network.FriendlyByteBuf: only what this mod calls.
package net.minecraft.network;

public class FriendlyByteBuf {
}
