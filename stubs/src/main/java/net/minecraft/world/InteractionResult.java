// Stand-in for net.minecraft.world.InteractionResult: only what this mod calls.
package net.minecraft.world;

public class InteractionResult {
}
