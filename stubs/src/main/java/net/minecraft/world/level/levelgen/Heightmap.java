// Stand-in for net.minecraft.world.level.levelgen.Heightmap: only what this mod calls.
package net.minecraft.world.level.levelgen;

public class Heightmap {
}
