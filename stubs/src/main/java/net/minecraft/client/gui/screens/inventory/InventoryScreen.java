// Stand-in for net.minecraft.client.gui.screens.inventory.InventoryScreen: the player's inventory
// screen, and the helper that draws an entity in a GUI box.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * The menu is typed as the general container menu because the stand-in has no inventory menu
 * class.
 */
public class InventoryScreen extends EffectRenderingInventoryScreen<AbstractContainerMenu> {
	private static final ResourceLocation INVENTORY_LOCATION = ResourceLocation.withDefaultNamespace("textures/gui/container/inventory.png");

	public InventoryScreen(AbstractContainerMenu menu, Inventory playerInventory) {
		super(menu, playerInventory, Component.translatable("container.crafting"));
		this.titleLabelX = 97;
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, this.title, this.titleLabelX, this.titleLabelY, 4210752, false);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
		guiGraphics.blit(INVENTORY_LOCATION, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight);
	}

	/**
	 * Draws the entity standing in the box (x1, y1)-(x2, y2), turned toward the mouse.
	 */
	public static void renderEntityInInventoryFollowsMouse(GuiGraphics guiGraphics, int x1, int y1, int x2, int y2, int scale, float yOffset, float mouseX, float mouseY, LivingEntity entity) {
		guiGraphics.enableScissor(x1, y1, x2, y2);
		guiGraphics.renderEntity(entity, x1, y1, x2 - x1, y2 - y1);
		guiGraphics.disableScissor();
	}
}
