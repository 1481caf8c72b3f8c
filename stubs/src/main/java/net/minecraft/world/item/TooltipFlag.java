// Stand-in for net.minecraft.world.item.TooltipFlag: only what this mod calls.
package net.minecraft.world.item;

public class TooltipFlag {
}
