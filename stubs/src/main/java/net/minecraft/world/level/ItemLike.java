// Stand-in for net.minecraft.world.level.ItemLike: only what this mod calls.
package net.minecraft.world.level;

public class ItemLike {
}
