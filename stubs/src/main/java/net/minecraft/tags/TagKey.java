// Stand-in for net.minecraft.tags.TagKey: only what this mod calls.
package net.minecraft.tags;

public class TagKey<T> {
}
