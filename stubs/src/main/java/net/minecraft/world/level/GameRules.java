// Stand-in for net.minecraft.world.level.GameRules: only what this mod calls.
package net.minecraft.world.level;

public class GameRules {
}
