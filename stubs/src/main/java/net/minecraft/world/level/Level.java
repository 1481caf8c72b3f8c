// Stand-in for net.minecraft.world.level.Level: only what this mod calls.
package net.minecraft.world.level;

public class Level {
}
