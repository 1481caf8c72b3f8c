// Stand-in for net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen: only what this mod calls.
package net.minecraft.client.gui.screens.inventory;

public class EffectRenderingInventoryScreen {
}
