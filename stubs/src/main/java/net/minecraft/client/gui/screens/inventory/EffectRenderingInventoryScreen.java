// Stand-in for net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen: only what
// this mod calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * An inventory screen that lists the player's active effects to the right of the image, one name
 * per 33-pixel row.
 */
public abstract class EffectRenderingInventoryScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
	public EffectRenderingInventoryScreen(T menu, Inventory playerInventory, Component title) {
		super(menu, playerInventory, title);
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.render(guiGraphics, mouseX, mouseY, partialTick);
		this.renderEffects(guiGraphics, mouseX, mouseY);
	}

	private void renderEffects(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		if (this.minecraft == null || this.minecraft.player == null) {
			return;
		}
		int x = this.leftPos + this.imageWidth + 2;
		int y = this.topPos;
		for (MobEffectInstance effect : this.minecraft.player.getActiveEffects()) {
			guiGraphics.drawString(this.font, this.getEffectName(effect), x + 28, y + 6, 16777215);
			y += 33;
		}
	}

	/**
	 * The effect's name, followed by its level in roman numerals from level II to X.
	 */
	private Component getEffectName(MobEffectInstance effect) {
		MutableComponent name = effect.getEffect().value().getDisplayName().copy();
		int amplifier = effect.getAmplifier();
		if (amplifier >= 1 && amplifier <= 9) {
			name.append(Component.literal(" ")).append(Component.translatable("enchantment.level." + (amplifier + 1)));
		}
		return name;
	}
}
