// Stand-in for net.minecraft.world.item.ItemDisplayContext: only what this mod calls.
package net.minecraft.world.item;

public class ItemDisplayContext {
}
