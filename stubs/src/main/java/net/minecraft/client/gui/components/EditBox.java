// Stand-in for net.minecraft.client.gui.components.EditBox: only what this mod calls.
package net.minecraft.client.gui.components;

public class EditBox {
}
