// Stand-in for net.minecraft.server.level.ServerPlayerGameMode: only what this mod calls.
package net.minecraft.server.level;

public class ServerPlayerGameMode {
}
