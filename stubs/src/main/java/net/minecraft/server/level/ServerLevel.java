// Stand-in for net.minecraft.server.level.ServerLevel: only what this mod calls.
package net.minecraft.server.level;

public class ServerLevel {
}
