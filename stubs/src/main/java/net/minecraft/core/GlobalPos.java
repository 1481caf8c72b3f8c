// Stand-in for net.minecraft.core.GlobalPos: only what this mod calls.
package net.minecraft.core;

public class GlobalPos {
}
