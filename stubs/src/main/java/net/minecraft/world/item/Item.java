// Stand-in for net.minecraft.world.item.Item: only what this mod calls.
package net.minecraft.world.item;

public class Item {
}
