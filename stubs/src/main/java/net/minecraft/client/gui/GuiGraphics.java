// Stand-in for net.minecraft.client.gui.GuiGraphics: only what this mod calls.
package net.minecraft.client.gui;

public class GuiGraphics {
}
