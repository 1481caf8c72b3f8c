// Stand-in for net.minecraft.client.color.item.ItemColor: only what this mod calls.
package net.minecraft.client.color.item;

public class ItemColor {
}
