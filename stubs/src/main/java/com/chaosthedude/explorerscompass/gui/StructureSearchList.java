// Stand-in for the compass mod's StructureSearchList, a target of this mod's overwrite: the
// scrolling list of structures to search for; its rows are a little wider than the default.
package com.chaosthedude.explorerscompass.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ObjectSelectionList;

public class StructureSearchList extends ObjectSelectionList<StructureSearchEntry> {
	public StructureSearchList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
		super(minecraft, width, height, y, itemHeight);
	}

	@Override
	public int getRowWidth() {
		return super.getRowWidth() + 50;
	}

	public void addStructure(StructureSearchEntry entry) {
		addEntry(entry);
	}
}
