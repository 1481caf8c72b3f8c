// Stand-in for the UI library's InventorySlots: only what this mod calls. The opening player's
// inventory grid.
package com.lowdragmc.lowdraglib2.gui.ui.elements.inventory;

import com.lowdragmc.lowdraglib2.gui.ui.UIElement;

public class InventorySlots extends UIElement {
}
