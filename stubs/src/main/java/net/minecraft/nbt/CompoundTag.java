// Stand-in for net.minecraft.nbt.CompoundTag: only what this mod calls.
package net.minecraft.nbt;

public class CompoundTag {
}
