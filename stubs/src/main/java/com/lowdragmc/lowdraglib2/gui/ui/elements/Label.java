// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.elements.Label: only what this mod calls.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

public class Label {
}
