// Stand-in for net.minecraft.world.level.ClipContext: only what this mod calls.
package net.minecraft.world.level;

public class ClipContext {
}
