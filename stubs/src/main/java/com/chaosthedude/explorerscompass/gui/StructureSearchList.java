// Stand-in for com.chaosthedude.explorerscompass.gui.StructureSearchList: only what this mod calls.
package com.chaosthedude.explorerscompass.gui;

public class StructureSearchList {
}
