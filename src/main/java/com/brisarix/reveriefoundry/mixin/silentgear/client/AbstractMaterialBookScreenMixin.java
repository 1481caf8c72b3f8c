/*
 * Client-only mixin that makes the material book screen lay out as if the GUI scale were 4,
 * whatever scale the player uses. At the head of init it briefly sets the window scale to 4 to
 * read that width and height, then restores the old scale and stores the ratio between the two.
 * render scales drawing by that ratio and divides mouse coordinates by it, and the click, drag and
 * release handlers divide their coordinates the same way, so input lines up with the scaled
 * drawing.
 */
package com.brisarix.reveriefoundry.mixin.silentgear.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.silentchaos512.gear.client.gui.book.AbstractMaterialBookScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@OnlyIn(Dist.CLIENT)
@Mixin(AbstractMaterialBookScreen.class)
public abstract class AbstractMaterialBookScreenMixin extends Screen {
    @Unique
    private float reverie$scaleFactor = 1.0F;

    protected AbstractMaterialBookScreenMixin(Component title) {
        super(title);
    }

    @Inject(method = "init", at = @At("HEAD"), remap = false)
    private void reverie$init(CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();
        Window window = mc.getWindow();
        
        // Injecting at HEAD means the sizes set below are in place before the original init lays
        // out the screen.
        int targetGuiScale = 4;
        double oldGuiScale = window.getGuiScale();

        if (oldGuiScale != targetGuiScale) {
            window.setGuiScale(targetGuiScale);
            this.width = window.getGuiScaledWidth();
            this.height = window.getGuiScaledHeight();
            // The window scale must be restored right away, or every other screen would also stay
            // at scale 4.
            window.setGuiScale(oldGuiScale);

            // For example, an old scale of 2 gives a factor of 2.0: the layout uses the narrower
            // scale-4 size and is drawn twice as large in scale-2 coordinates.
            reverie$scaleFactor = (float) (targetGuiScale / oldGuiScale);
        } else {
            reverie$scaleFactor = 1.0F;
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (reverie$scaleFactor != 1.0F) {
            guiGraphics.pose().pushPose();
            guiGraphics.pose().scale(reverie$scaleFactor, reverie$scaleFactor, 1.0F);
            
            // Dividing maps the cursor back into the layout's coordinates; with a factor of 2, a
            // cursor x of 600 becomes 300, truncated to an int.
            int correctedMouseX = (int)(mouseX / reverie$scaleFactor);
            int correctedMouseY = (int)(mouseY / reverie$scaleFactor);
            
            super.render(guiGraphics, correctedMouseX, correctedMouseY, partialTick);
            
            // Popping the pose matches the push above, so drawing after this screen is not scaled.
            guiGraphics.pose().popPose();
        } else {
            super.render(guiGraphics, mouseX, mouseY, partialTick);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (reverie$scaleFactor != 1.0F) {
            // Clicks are mapped the same way as in render, so hit testing matches what is drawn.
            return super.mouseClicked(mouseX / reverie$scaleFactor, mouseY / reverie$scaleFactor, button);
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (reverie$scaleFactor != 1.0F) {
            // The drag deltas are divided too, so dragging moves content at the same visual speed
            // as the cursor.
            return super.mouseDragged(mouseX / reverie$scaleFactor, mouseY / reverie$scaleFactor, button, dragX / reverie$scaleFactor, dragY / reverie$scaleFactor);
        }
        return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        if (reverie$scaleFactor != 1.0F) {
            // Releases use the same mapping, so a press and its matching release land in the same
            // coordinates.
            return super.mouseReleased(mouseX / reverie$scaleFactor, mouseY / reverie$scaleFactor, button);
        }
        return super.mouseReleased(mouseX, mouseY, button);
    }
}
