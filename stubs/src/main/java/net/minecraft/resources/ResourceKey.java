// Stand-in for net.minecraft.resources.ResourceKey: only what this mod calls.
package net.minecraft.resources;

public class ResourceKey<T> {
}
