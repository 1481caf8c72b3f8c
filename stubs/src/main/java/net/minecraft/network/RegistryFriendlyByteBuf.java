// Stand-in for net.minecraft.network.RegistryFriendlyByteBuf: only what this mod calls.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
