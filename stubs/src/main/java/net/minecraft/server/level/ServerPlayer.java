// Stand-in for net.minecraft.server.level.ServerPlayer: only what this mod calls.
package net.minecraft.server.level;

public class ServerPlayer {
}
