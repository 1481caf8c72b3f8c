// Stand-in for net.minecraft.client.gui.screens.inventory.AnvilScreen: only what this mod calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * The anvil screen, with its rename box. The menu is typed as the general container menu because
 * the stand-in has no anvil menu class.
 */
public class AnvilScreen extends ItemCombinerScreen<AbstractContainerMenu> {
	private static final ResourceLocation ANVIL_LOCATION = ResourceLocation.withDefaultNamespace("textures/gui/container/anvil.png");
	private EditBox name;

	public AnvilScreen(AbstractContainerMenu menu, Inventory playerInventory, Component title) {
		super(menu, playerInventory, title, ANVIL_LOCATION);
		this.titleLabelX = 60;
	}

	@Override
	protected void subInit() {
		int left = (this.width - this.imageWidth) / 2;
		int top = (this.height - this.imageHeight) / 2;
		this.name = new EditBox(this.font, left + 62, top + 24, 103, 12, Component.translatable("container.repair"));
		this.name.setBordered(false);
		this.name.setMaxLength(50);
		this.addRenderableWidget(this.name);
		this.setFocused(this.name);
	}

	public EditBox getNameBox() {
		return this.name;
	}
}
