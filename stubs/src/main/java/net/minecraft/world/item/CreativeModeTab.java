// Stand-in for net.minecraft.world.item.CreativeModeTab: only what this mod calls.
package net.minecraft.world.item;

public class CreativeModeTab {
}
