// Stand-in for net.minecraft.world.item.Items: only what this mod calls.
package net.minecraft.world.item;

public class Items {
}
