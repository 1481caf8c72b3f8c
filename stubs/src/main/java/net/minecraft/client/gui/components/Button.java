// Stand-in for net.minecraft.client.gui.components.Button: only what this mod calls.
package net.minecraft.client.gui.components;

public class Button {
}
