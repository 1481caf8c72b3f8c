// Stand-in for net.minecraft.world.item.BlockItem: only what this mod calls.
package net.minecraft.world.item;

public class BlockItem {
}
