// Stand-in for net.minecraft.world.inventory.Slot: only what this mod calls.
package net.minecraft.world.inventory;

public class Slot {
}
