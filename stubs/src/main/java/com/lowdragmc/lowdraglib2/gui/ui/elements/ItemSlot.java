// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.ItemSlot: only what this mod calls.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

public class ItemSlot {
}
