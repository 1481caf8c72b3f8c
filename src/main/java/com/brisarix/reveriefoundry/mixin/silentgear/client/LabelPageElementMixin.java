package com.brisarix.reveriefoundry.mixin.silentgear.client;

import com.brisarix.reveriefoundry.client.gui.FixedLabelWidget;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.silentchaos512.gear.client.gui.book.page.element.LabelPageElement;
import net.silentchaos512.gear.client.gui.component.LabelWidget;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Narrows book labels by MARGIN in both the widget width and the text wrap width, so the two stay
 * in step.
 */
@OnlyIn(Dist.CLIENT)
@Mixin(LabelPageElement.class)
public class LabelPageElementMixin {
    /**
     * Number of pixels taken off both the widget width and the wrap width.
     */
    private static final int MARGIN = 15;

    /**
     * Redirects the LabelWidget creation in the init method.
     * 
     * @param x X-coordinate of the widget
     * @param y Y-coordinate of the widget
     * @param width Original width of the widget
     * @param height Height of the widget
     * @param message Text content of the label
     * @param font Font used for rendering
     * @return A FixedLabelWidget, narrowed by MARGIN (at least 10 wide)
     */
    @Redirect(method = "init",
              at = @At(value = "NEW", target = "(IIIILnet/minecraft/network/chat/Component;Lnet/minecraft/client/gui/Font;)Lnet/silentchaos512/gear/client/gui/component/LabelWidget;", remap = false))
    private LabelWidget redirectToFixedLabelWidget(int x, int y, int width, int height, Component message, Font font) {
        // The floor of 10 keeps the widget from becoming too narrow. For example, width 20 gives
        // 10 rather than 5.
        int newWidth = Math.max(width - MARGIN, 10);

        return new FixedLabelWidget(x, y, newWidth, height, message, font);
    }

    /**
     * Modifies the first int variable stored in the splitLines method.
     * 
     * @param originalMaxWidth The maximum width originally calculated
     * @return The maximum width reduced by MARGIN, so text wraps earlier
     */
    @ModifyVariable(method = "splitLines", at = @At(value = "STORE", ordinal = 0), remap = false)
    private int reduceMaxWidth(int originalMaxWidth) {
        // Unlike the widget width, this value has no minimum. For example, 100 becomes 85.
        return originalMaxWidth - MARGIN;
    }
}
