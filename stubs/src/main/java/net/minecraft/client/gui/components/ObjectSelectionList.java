// Stand-in for net.minecraft.client.gui.components.ObjectSelectionList: only what this mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;

/**
 * A selection list of plain entries; it adds nothing abstract, so a subclass only has to exist.
 */
public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> extends AbstractSelectionList<E> {
	public ObjectSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
		super(minecraft, width, height, y, itemHeight);
	}

	public abstract static class Entry<E extends Entry<E>> extends AbstractSelectionList.Entry<E> {
	}
}
