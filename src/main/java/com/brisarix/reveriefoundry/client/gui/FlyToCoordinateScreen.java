/*
 * A client screen where the player types integer X, Y and Z values, which are sent to the server
 * as a FlyToCoordinatePacket together with the hand given at construction. init lays out three
 * edit boxes and two buttons around the screen centre. render draws the title and axis labels over
 * them. Both the fly button and the Enter keys go through flyToCoordinates.
 */
package com.brisarix.reveriefoundry.client.gui;

import com.brisarix.reveriefoundry.network.FlyToCoordinatePacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.neoforged.neoforge.network.PacketDistributor;

public class FlyToCoordinateScreen extends Screen {
    private EditBox xInput;
    private EditBox yInput;
    private EditBox zInput;
    private Button flyButton;
    private final InteractionHand hand;

    public FlyToCoordinateScreen(InteractionHand hand) {
        super(Component.literal("飞行到坐标"));
        this.hand = hand;
    }

    @Override
    protected void init() {
        int centerX = this.width / 2;
        int centerY = this.height / 2;

        // 坐标输入框
        xInput = new EditBox(this.font, centerX - 80, centerY - 40, 160, 20, Component.literal("X"));
        // Ten characters allows text such as 9999999999, which is outside int range; parseInt
        // rejects it with the same NumberFormatException as non-numeric text.
        xInput.setMaxLength(10);
        xInput.setValue("0");
        this.addRenderableWidget(xInput);

        yInput = new EditBox(this.font, centerX - 80, centerY - 10, 160, 20, Component.literal("Y"));
        yInput.setMaxLength(10);
        yInput.setValue("80");
        this.addRenderableWidget(yInput);

        zInput = new EditBox(this.font, centerX - 80, centerY + 20, 160, 20, Component.literal("Z"));
        zInput.setMaxLength(10);
        zInput.setValue("0");
        this.addRenderableWidget(zInput);

        // 飞行按钮
        flyButton = this.addRenderableWidget(Button.builder(
                Component.literal("§b申请起飞！"),
                btn -> this.flyToCoordinates()
        ).pos(centerX - 40, centerY + 50).size(80, 20).build());

        // 取消按钮
        this.addRenderableWidget(Button.builder(
                Component.literal("取消"),
                btn -> this.onClose()
        ).pos(centerX - 40, centerY + 80).size(80, 20).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The background is drawn before super.render so the widgets appear on top of it, and the
        // labels are drawn afterwards so they overlay everything.
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        int centerX = this.width / 2;
        int centerY = this.height / 2;

        // 标题
        guiGraphics.drawCenteredString(this.font, Component.literal("§6输入目标坐标"), centerX, centerY - 70, 0xFFFFFF);

        // 左侧标签
        guiGraphics.drawString(this.font, "X:", centerX - 100, centerY - 35, 0xAAAAAA);
        guiGraphics.drawString(this.font, "Y:", centerX - 100, centerY - 5, 0xAAAAAA);
        guiGraphics.drawString(this.font, "Z:", centerX - 100, centerY + 25, 0xAAAAAA);
    }

    /**
     * All three values must parse before anything is sent; if one box is invalid, nothing is sent
     * and the screen stays open with the error shown on the button.
     */
    private void flyToCoordinates() {
        try {
            int x = Integer.parseInt(xInput.getValue());
            int y = Integer.parseInt(yInput.getValue());
            int z = Integer.parseInt(zInput.getValue());

            PacketDistributor.sendToServer(new FlyToCoordinatePacket(x, y, z, hand));
            this.onClose();
        } catch (NumberFormatException e) {
            flyButton.setMessage(Component.literal("§c输入无效！"));
        }
    }

    /**
     * Closing sets no screen at all rather than returning to an earlier one; the null check covers
     * a screen that is not attached to the client.
     */
    public void onClose() {
        if (this.minecraft != null) {
            this.minecraft.setScreen(null);
        }
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // 回车键确认
        if (keyCode == 257 || keyCode == 335) { // ENTER or KP_ENTER
            flyToCoordinates();
            return true;
        }
        // Any other key falls through to Screen's default handling, which includes typing into the
        // focused box.
        return super.keyPressed(keyCode, scanCode, modifiers);
    }
}
