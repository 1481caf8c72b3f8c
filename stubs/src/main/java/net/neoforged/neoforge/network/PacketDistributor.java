// Stand-in for net.neoforged.neoforge.network.PacketDistributor: only what this mod calls.
package net.neoforged.neoforge.network;

public class PacketDistributor {
}
