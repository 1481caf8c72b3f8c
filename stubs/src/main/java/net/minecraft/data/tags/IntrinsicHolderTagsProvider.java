// Stand-in for net.minecraft.data.tags.IntrinsicHolderTagsProvider: only what this mod calls.
package net.minecraft.data.tags;

public class IntrinsicHolderTagsProvider<T> {
}
