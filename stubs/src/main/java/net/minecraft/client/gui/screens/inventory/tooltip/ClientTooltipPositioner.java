// Stand-in for net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner: only what this mod calls.
package net.minecraft.client.gui.screens.inventory.tooltip;

public class ClientTooltipPositioner {
}
