// Stand-in for net.minecraft.world.level.chunk.LevelChunk: only what this mod calls.
package net.minecraft.world.level.chunk;

public class LevelChunk {
}
