// Stand-in for net.minecraft.world.InteractionResultHolder: only what this mod calls.
package net.minecraft.world;

public class InteractionResultHolder<T> {
}
