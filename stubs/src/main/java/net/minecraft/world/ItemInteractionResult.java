// Stand-in for net.minecraft.world.ItemInteractionResult: only what this mod calls.
package net.minecraft.world;

public class ItemInteractionResult {
}
