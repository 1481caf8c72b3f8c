// Stand-in for net.minecraft.util.RandomSource: only what this mod calls.
package net.minecraft.util;

public class RandomSource {
}
