// Stand-in for net.minecraft.world.inventory.MenuType: only what this mod calls.
package net.minecraft.world.inventory;

public class MenuType {
}
