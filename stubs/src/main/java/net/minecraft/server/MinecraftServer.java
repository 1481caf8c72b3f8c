// Stand-in for net.minecraft.server.MinecraftServer: only what this mod calls.
package net.minecraft.server;

public class MinecraftServer {
}
