// Stand-in for net.minecraft.client.gui.screens.inventory.AnvilScreen: only what this mod calls.
package net.minecraft.client.gui.screens.inventory;

public class AnvilScreen {
}
