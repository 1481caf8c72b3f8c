// Stand-in for net.minecraft.client.gui.components.StringWidget: only what this mod calls.
package net.minecraft.client.gui.components;

public class StringWidget {
}
