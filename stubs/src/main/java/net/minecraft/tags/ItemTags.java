// Stand-in for net.minecraft.tags.ItemTags: only what this mod calls.
package net.minecraft.tags;

public class ItemTags {
}
