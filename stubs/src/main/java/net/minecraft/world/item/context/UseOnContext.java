// Stand-in for net.minecraft.world.item.context.UseOnContext: only what this mod calls.
package net.minecraft.world.item.context;

public class UseOnContext {
}
