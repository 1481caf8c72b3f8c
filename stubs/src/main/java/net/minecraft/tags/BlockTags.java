// Stand-in for net.minecraft.tags.BlockTags: only what this mod calls.
package net.minecraft.tags;

public class BlockTags {
}
