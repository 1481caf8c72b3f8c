// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.ModularUI: only what this mod calls.
package com.lowdragmc.lowdraglib2.gui.ui;

public class ModularUI {
}
