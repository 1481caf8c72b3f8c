// Stand-in for net.minecraft.core.NonNullList: only what this mod calls.
package net.minecraft.core;

public class NonNullList<T> {
}
