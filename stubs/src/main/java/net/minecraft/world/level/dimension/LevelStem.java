// Stand-in for net.minecraft.world.level.dimension.LevelStem: only what this mod calls.
package net.minecraft.world.level.dimension;

public class LevelStem {
}
