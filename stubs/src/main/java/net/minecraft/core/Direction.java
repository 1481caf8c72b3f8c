// Stand-in for net.minecraft.core.Direction: only what this mod calls.
package net.minecraft.core;

public class Direction {
}
