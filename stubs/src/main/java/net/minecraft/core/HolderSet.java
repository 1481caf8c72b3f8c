// Stand-in for net.minecraft.core.HolderSet: only what this mod calls.
package net.minecraft.core;

public class HolderSet {
}
