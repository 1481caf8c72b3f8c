// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.inventory.InventorySlots: only what this mod calls.
package com.lowdragmc.lowdraglib2.gui.ui.elements.inventory;

public class InventorySlots {
}
