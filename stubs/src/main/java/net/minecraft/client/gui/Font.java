// Stand-in for net.minecraft.client.gui.Font: only what this mod calls.
package net.minecraft.client.gui;

public class Font {
}
