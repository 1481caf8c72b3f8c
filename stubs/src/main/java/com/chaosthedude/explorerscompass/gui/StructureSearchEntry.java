// Stand-in for the compass mod's StructureSearchEntry: only what this mod calls. One structure in
// the compass's search list.
package com.chaosthedude.explorerscompass.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class StructureSearchEntry extends ObjectSelectionList.Entry<StructureSearchEntry> {
	private final ResourceLocation structure;
	private final Component name;

	public StructureSearchEntry(ResourceLocation structure, Component name) {
		this.structure = structure;
		this.name = name;
	}

	public ResourceLocation getStructure() {
		return structure;
	}

	public Component getName() {
		return name;
	}

	/** What a screen reader says for the entry. */
	public Component getNarration() {
		return name;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick) {
		guiGraphics.drawString(Minecraft.getInstance().font, name, left + 1, top + 1, 0xFFFFFF);
	}
}
