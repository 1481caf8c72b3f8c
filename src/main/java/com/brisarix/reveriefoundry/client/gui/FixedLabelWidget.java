/*
 * A LabelWidget variant that draws its message scaled and aligned inside the widget's bounds and
 * shows the full text as a white tooltip while hovered. Its fluent setters return this type.
 * renderWidget stores the mouse position in fields before delegating to the superclass, and
 * renderWithHorizontalOffset reads those fields to place the tooltip.
 */
package com.brisarix.reveriefoundry.client.gui;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.FormattedCharSequence;
import net.silentchaos512.gear.client.gui.component.LabelWidget;
import net.silentchaos512.lib.util.MathUtils;

public class FixedLabelWidget extends LabelWidget {
    private static final int MARGIN = 20; // 预留边距

    private Component fullText;
    private int mouseX;
    private int mouseY;

    public FixedLabelWidget(Component message, Font font) {
        // Width is the message's rendered width, and height is 9, the same line height that
        // renderWithHorizontalOffset centres against.
        this(0, 0, font.width(message.getVisualOrderText()), 9, message, font);
    }

    public FixedLabelWidget(int width, int height, Component message, Font font) {
        this(0, 0, width, height, message, font);
    }

    public FixedLabelWidget(int x, int y, int width, int height, Component message, Font font) {
        // 不添加边距到宽度，使用原始宽度（或最小值）
        super(x, y, Math.max(width, 10), height, message, font);
        this.fullText = message;
        setColor(0);
    }

    @Override
    public FixedLabelWidget setScale(float scale) {
        // Zero is rejected because rendering divides positions by scale.
        if (MathUtils.floatsEqual(scale, 0.0f)) {
            throw new IllegalArgumentException("widget scale cannot be zero");
        }
        this.scale = scale;
        return this;
    }

    @Override
    public FixedLabelWidget alignLeft() {
        this.alignX = 0.0f; // 左对齐
        return this;
    }

    @Override
    public FixedLabelWidget alignCenter() {
        this.alignX = 0.5f; // 居中
        return this;
    }

    @Override
    public FixedLabelWidget alignRight() {
        this.alignX = 1.0f; // 右对齐
        return this;
    }

    protected void renderWithHorizontalOffset(GuiGraphics guiGraphics, int xOffset) {
        MutableComponent text = this.getMessage().copy();
        if (this.active && this.isHovered) {
            text = text.withStyle(ChatFormatting.ITALIC).withStyle(ChatFormatting.GOLD);
        }
        Font font = this.getFont();
        // Alignment is worked out in unscaled pixels and then divided by scale, because drawing
        // happens inside the scaled pose. Example: getX 100, width 100, text 60 wide at scale 0.5
        // gives textWidth 30, a centre offset of round(0.5*70)=35 and rawX 135. That becomes 270
        // in scaled space, which lands back at 135 on screen.
        int width = this.getWidth() - xOffset;
        int textWidth = (int) (font.width(text) * this.scale);
        int rawAlignmentX = Math.round(this.alignX * (width - textWidth));
        int rawX = this.getX() + rawAlignmentX + xOffset;
        // 9 is taken as the line height, so text is vertically centred; with height 20 it starts
        // (20-9)/2 = 5 pixels down.
        int rawY = this.getY() + (this.getHeight() - 9) / 2;
        int scaledX = Math.round(rawX / this.scale);
        int scaledY = Math.round(rawY / this.scale);
        FormattedCharSequence formattedCharSequence = text.getVisualOrderText();
        guiGraphics.pose().pushPose();
        guiGraphics.pose().scale(this.scale, this.scale, 1.0f);
        guiGraphics.drawString(font, formattedCharSequence, scaledX, scaledY, this.getColor(), false);

        // 鼠标悬停显示完整文本（白色）
        if (this.isHovered && fullText != null) {
            // Mouse coordinates are divided by scale as well, because the tooltip is drawn before
            // popPose while the scale is still applied.
            int tooltipX = (int)(this.mouseX / scale);
            int tooltipY = (int)(this.mouseY / scale);

            // 创建白色的 Component 用于 tooltip
            Component whiteText = Component.literal(fullText.getString())
                    .withStyle(ChatFormatting.WHITE);

            guiGraphics.renderTooltip(font, whiteText, tooltipX, tooltipY);
        }

        guiGraphics.pose().popPose();
    }

    /**
     * Hit testing also requires active, so an inactive label never reports the mouse as over it
     * through this method.
     */
    public boolean isMouseOver(double mouseX, double mouseY) {
        return this.active && this.visible && mouseX >= this.getX() && mouseY >= this.getY() && mouseX < this.getX() + this.getWidth() && mouseY < this.getY() + this.getHeight();
    }

    @Override
    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // 保存鼠标位置，用于 renderWithHorizontalOffset 中显示 tooltip
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        super.renderWidget(guiGraphics, mouseX, mouseY, partialTick);
    }
}
