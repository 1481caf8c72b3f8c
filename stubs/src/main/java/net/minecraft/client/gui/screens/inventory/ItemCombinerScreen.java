// Stand-in for net.minecraft.client.gui.screens.inventory.ItemCombinerScreen: the two-input,
// one-output screens (anvil, smithing table).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class ItemCombinerScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
	private final ResourceLocation menuResource;

	public ItemCombinerScreen(T menu, Inventory playerInventory, Component title, ResourceLocation menuResource) {
		super(menu, playerInventory, title);
		this.menuResource = menuResource;
	}

	/**
	 * Unlike the game, no slot listener is added to the menu here.
	 */
	@Override
	protected void init() {
		super.init();
		this.subInit();
	}

	protected void subInit() {
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
		guiGraphics.blit(this.menuResource, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight);
	}
}
