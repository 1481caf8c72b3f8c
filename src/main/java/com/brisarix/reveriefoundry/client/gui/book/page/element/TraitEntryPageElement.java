/*
 * Places a clickable label for one trait on a material book page and, when it is pressed, opens a
 * trait details screen built from the current screen and that trait. The label height in init and
 * the value from getHeight are both the font line height plus two (9 gives 11), so the space a
 * page reserves matches the widget.
 */
package com.brisarix.reveriefoundry.client.gui.book.page.element;

import com.brisarix.reveriefoundry.client.gui.book.TraitDetailsBookScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.silentchaos512.gear.client.gui.book.AbstractMaterialBookScreen;
import net.silentchaos512.gear.client.gui.book.page.element.PageElement;
import net.silentchaos512.gear.client.gui.component.LabelButton;
import net.silentchaos512.gear.gear.trait.Trait;

public record TraitEntryPageElement(Trait trait) implements PageElement {
    @Override
    public void init(AbstractMaterialBookScreen.ComponentAccess componentAccess, Font font, int pageX, int pageY, int pageIndex) {
        Component text = this.trait.getDisplayName(0);
        // The width follows the rendered name, so the clickable area covers the whole name and no
        // more.
        int width = font.width(text.getString());
        int height = font.lineHeight + 2;
        componentAccess.addRenderableWidget(new LabelButton(pageX, pageY, width, height, text, font, (button) -> {
            this.onPress(componentAccess, this.trait);
        }));
    }

    public int getHeight(Font font) {
        return font.lineHeight + 2;
    }

    private void onPress(AbstractMaterialBookScreen.ComponentAccess componentAccess, Trait trait) {
        var currentScreen = componentAccess.screen();
        var detailsScreen = new TraitDetailsBookScreen(currentScreen, trait);
        var mc = Minecraft.getInstance();
        mc.execute(() -> {
            mc.setScreen(detailsScreen);
        });
    }
}
