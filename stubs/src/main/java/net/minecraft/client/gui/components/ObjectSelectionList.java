// Stand-in for net.minecraft.client.gui.components.ObjectSelectionList: only what this mod calls.
package net.minecraft.client.gui.components;

public class ObjectSelectionList<T> {
}
