// Stand-in for net.minecraft.world.inventory.AbstractContainerMenu: only what this mod calls.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
}
