/*
 * While an anvil screen is open, overrides three handler methods that another mod's GuiGraphics
 * mixin adds for tracking the hovered tooltip item, so the item they report comes from the anvil's
 * hovered slot. The capture hook copies that slot's stack into tooltipsOverhaul$anvilStack, the
 * clear hook is skipped, and the hovered-item hook returns the stored copy. The capture hook must
 * run before the hovered-item hook for the result to be current; on other screens all three do
 * nothing.
 */
package com.brisarix.reveriefoundry.mixin.apothic_enchanting;

import com.bawnorton.mixinsquared.TargetHandler;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Priority 1500 is above the default 1000, so this mixin is applied after default-priority mixins
 * on GuiGraphics.
 */
@Mixin(value = GuiGraphics.class, priority = 1500)
public class GuiGraphicsItemOverrideMixin {

    /**
     * Per-instance copy of the anvil's hovered stack; EMPTY when nothing was captured or the
     * lookup failed.
     */
    @Unique
    private ItemStack tooltipsOverhaul$anvilStack = ItemStack.EMPTY;

    @TargetHandler(
            mixin = "dev.xylonity.tooltipoverhaul.mixin.GuiGraphicsItemMixin",
            name = "tooltipsOverhaul$captureHovered"
    )
    @Inject(
            method = "@MixinSquared:Handler",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void overrideCaptureHovered(
            Font font,
            List<ClientTooltipComponent> components,
            int mouseX, int mouseY,
            ClientTooltipPositioner positioner,
            CallbackInfo originalCi,
            CallbackInfo ci
    ) {
        if (Minecraft.getInstance().screen instanceof AnvilScreen anvilScreen) {
            try {
                // hoveredSlot is declared two superclasses above AnvilScreen, so getDeclaredField
                // on the screen's own class would not find it; any reflective failure lands in the
                // catch below.
                Field field = anvilScreen.getClass().getSuperclass().getSuperclass().getDeclaredField("hoveredSlot");
                field.setAccessible(true);
                Slot slot = (Slot) field.get(anvilScreen);

                if (slot != null && slot.hasItem()) {
                    // The copy keeps the stored stack from changing if the slot's stack is
                    // modified later; cancelling only here means the handler still runs when the
                    // slot is empty.
                    tooltipsOverhaul$anvilStack = slot.getItem().copy();
                    ci.cancel();
                } else {
                    tooltipsOverhaul$anvilStack = ItemStack.EMPTY;
                }
            } catch (Exception e) {
                tooltipsOverhaul$anvilStack = ItemStack.EMPTY;
            }
        }
    }

    @TargetHandler(
            mixin = "dev.xylonity.tooltipoverhaul.mixin.GuiGraphicsItemMixin",
            name = "tooltipsOverhaul$clearHovered"
    )
    @Inject(
            method = "@MixinSquared:Handler",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void overrideClearHovered(
            Font font,
            List<ClientTooltipComponent> components,
            int mouseX, int mouseY,
            ClientTooltipPositioner positioner,
            CallbackInfo originalCi,
            CallbackInfo ci
    ) {
        if (Minecraft.getInstance().screen instanceof AnvilScreen) {
            ci.cancel();
        }
    }

    @TargetHandler(
            mixin = "dev.xylonity.tooltipoverhaul.mixin.GuiGraphicsItemMixin",
            name = "tooltipsOverhaul$hoveredItem"
    )
    @Inject(
            method = "@MixinSquared:Handler",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void overrideHoveredItem(CallbackInfoReturnable<ItemStack> cir) {
        if (Minecraft.getInstance().screen instanceof AnvilScreen) {
            cir.setReturnValue(tooltipsOverhaul$anvilStack);
        }
    }
}
