// Stand-in for net.minecraft.client.gui.screens.Screen: only what this mod calls.
package net.minecraft.client.gui.screens;

public class Screen {
}
