/*
 * On each render, sets the Explorer's Compass search field to half the screen width, clamped
 * between 120 and 300. It recentres the field when the width changes, then draws it as EditBox
 * would.
 */
package com.brisarix.reveriefoundry.mixin.explorerscompass;

import com.chaosthedude.explorerscompass.gui.TransparentTextField;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

// 重写TransparentTextField#renderWidget方法，让其在屏幕宽度变化时能够动态调整宽度。
@Mixin(TransparentTextField.class)
public class TransparentTextFieldMixin extends EditBox {
    public TransparentTextFieldMixin(Minecraft minecraft, int x, int y, int width, int height, Component label) {
        super(minecraft.font, x, y, width, height, label);
    }

    /**
     * @reason 按屏幕宽度调整输入框宽度并居中，然后按父类方式渲染。
     */
    @Override
    @Overwrite
    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        if (Minecraft.getInstance().screen != null) {
            int screenWidth = Minecraft.getInstance().screen.width;
            // Examples: an 800-wide screen gives 400, capped to 300; a 480-wide screen gives 240;
            // a 200-wide screen gives 100, raised to 120.
            int newWidth = Math.min(screenWidth / 2, 300);
            newWidth = Math.max(newWidth, 120);

            // Comparing widths first means setX runs only after a resize, not on every frame.
            if (this.width != newWidth) {
                this.width = newWidth;
                // 自动重新居中
                this.setX(screenWidth / 2 - newWidth / 2);
            }
        }

        // The parent render runs after resizing, so the field is drawn with the width and position
        // already updated for this frame.
        super.renderWidget(guiGraphics, mouseX, mouseY, partialTicks);
    }
}
