/*
 * A label button that also keeps the trait it was made for, so code holding the button can read
 * that trait back through getTrait.
 */
package com.brisarix.reveriefoundry.client.gui.book.page.element;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.silentchaos512.gear.client.gui.component.LabelButton;
import net.silentchaos512.gear.gear.trait.Trait;

public class TraitLabelButton extends LabelButton {
    private final Trait trait;

    public TraitLabelButton(int x, int y, int width, int height, Trait trait, Component message, Font font, LabelButton.OnPress action) {
        super(x, y, width, height, message, font, action);
        this.trait = trait;
    }

    public Trait getTrait() {
        return this.trait;
    }
}
