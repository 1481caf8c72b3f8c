// Stand-in for net.minecraft.nbt.Tag: only what this mod calls.
package net.minecraft.nbt;

public class Tag {
}
