// Stand-in for net.minecraft.world.InteractionHand: only what this mod calls.
package net.minecraft.world;

public class InteractionHand {
}
