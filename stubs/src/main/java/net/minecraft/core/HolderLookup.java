// Stand-in for net.minecraft.core.HolderLookup: only what this mod calls.
package net.minecraft.core;

public class HolderLookup {
}
