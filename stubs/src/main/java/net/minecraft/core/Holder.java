// Stand-in for net.minecraft.core.Holder: only what this mod calls.
package net.minecraft.core;

public class Holder<T> {
}
