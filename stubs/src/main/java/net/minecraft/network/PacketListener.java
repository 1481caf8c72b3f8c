// Stand-in for Minecraft's PacketListener: only what this mod calls.
package net.minecraft.network;

/** Something that handles received packets. */
public interface PacketListener {
}
