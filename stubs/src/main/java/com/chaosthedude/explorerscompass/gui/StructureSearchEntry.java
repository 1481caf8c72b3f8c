// Stand-in for com.chaosthedude.explorerscompass.gui.StructureSearchEntry: only what this mod calls.
package com.chaosthedude.explorerscompass.gui;

public class StructureSearchEntry {
}
