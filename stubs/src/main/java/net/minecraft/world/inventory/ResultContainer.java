// Stand-in for Minecraft's ResultContainer: the one-slot output of a crafting menu.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public class ResultContainer extends SimpleContainer {
	public ResultContainer() {
		super(1);
	}
}
