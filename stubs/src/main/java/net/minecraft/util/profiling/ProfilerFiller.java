// Stand-in for net.minecraft.util.profiling.ProfilerFiller: only what this mod calls.
package net.minecraft.util.profiling;

public class ProfilerFiller {
}
