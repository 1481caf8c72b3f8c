// Stand-in for net.minecraft.core.Registry: only what this mod calls.
package net.minecraft.core;

public class Registry<T> {
}
