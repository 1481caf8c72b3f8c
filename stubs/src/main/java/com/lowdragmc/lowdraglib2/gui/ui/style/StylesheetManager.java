// Stand-in for com.lowdragmc.lowdraglib2.gui.ui.style.StylesheetManager: only what this mod calls.
package com.lowdragmc.lowdraglib2.gui.ui.style;

public class StylesheetManager {
}
