/*
 * Shows a given trait list as book pages, one TraitEntryPageElement per trait; the caller's order
 * is kept, so any sorting happens before construction.
 */
package com.brisarix.reveriefoundry.client.gui.book;

import com.brisarix.reveriefoundry.client.gui.book.page.element.TraitEntryPageElement;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.silentchaos512.gear.client.gui.book.AbstractMaterialBookScreen;
import net.silentchaos512.gear.client.gui.book.page.SectionBuilder;
import net.silentchaos512.gear.gear.trait.Trait;

public class TraitListBookScreen extends AbstractMaterialBookScreen {

    public TraitListBookScreen(@Nullable Screen previousScreen, Component screenTitle, List<Trait> traits) {
        super(previousScreen, screenTitle, createPages(traits));
    }

    /**
     * Static because it runs as an argument to the super call; an empty list gives a builder with
     * no elements.
     */
    private static SectionBuilder createPages(List<Trait> traits) {
        SectionBuilder builder = new SectionBuilder();
        for (Trait trait : traits) {
            builder.add(new TraitEntryPageElement(trait));
        }
        return builder;
    }

}
