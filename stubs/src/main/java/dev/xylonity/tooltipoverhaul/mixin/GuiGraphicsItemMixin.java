// Stand-in for the tooltip mod's own mixin into GuiGraphics (named by this mod's MixinSquared
// handlers): while a tooltip is drawn it remembers the hovered item (the stack in the screen's
// hovered slot, else the tooltip's stack), draws that item as a preview beside the tooltip, and
// forgets it when the tooltip is done. Listed in tooltipoverhaul.mixins.json (client).
package dev.xylonity.tooltipoverhaul.mixin;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiGraphics.class)
public abstract class GuiGraphicsItemMixin {
	/** The preview's offset from the mouse. */
	@Unique
	private static final int tooltipsOverhaul$PREVIEW_OFFSET = 12;

	@Unique
	private ItemStack tooltipsOverhaul$hovered = ItemStack.EMPTY;

	@Inject(method = "renderTooltipInternal", at = @At("HEAD"), remap = false)
	private void tooltipsOverhaul$captureHovered(Font font, List<ClientTooltipComponent> components, int mouseX, int mouseY, ClientTooltipPositioner positioner, CallbackInfo ci) {
		ItemStack stack = ((GuiGraphics) (Object) this).getTooltipStack();
		if (Minecraft.getInstance().screen instanceof AbstractContainerScreen<?> screen) {
			Slot slot = screen.getSlotUnderMouse();
			if (slot != null && slot.hasItem()) {
				stack = slot.getItem();
			}
		}
		tooltipsOverhaul$hovered = stack.copy();
	}

	@Inject(method = "renderTooltipInternal", at = @At("HEAD"), remap = false)
	private void tooltipsOverhaul$renderPreview(Font font, List<ClientTooltipComponent> components, int mouseX, int mouseY, ClientTooltipPositioner positioner, CallbackInfo ci) {
		ItemStack hovered = tooltipsOverhaul$hoveredItem();
		if (!components.isEmpty() && !hovered.isEmpty()) {
			((GuiGraphics) (Object) this).renderItem(hovered, mouseX + tooltipsOverhaul$PREVIEW_OFFSET, mouseY - tooltipsOverhaul$PREVIEW_OFFSET);
		}
	}

	@Inject(method = "renderTooltipInternal", at = @At("RETURN"), remap = false)
	private void tooltipsOverhaul$clearHovered(Font font, List<ClientTooltipComponent> components, int mouseX, int mouseY, ClientTooltipPositioner positioner, CallbackInfo ci) {
		tooltipsOverhaul$hovered = ItemStack.EMPTY;
	}

	@Unique
	private ItemStack tooltipsOverhaul$hoveredItem() {
		return tooltipsOverhaul$hovered;
	}
}
