// Stand-in for net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent: only what this mod calls.
package net.minecraft.client.gui.screens.inventory.tooltip;

public class ClientTooltipComponent {
}
