/*
 * Builds the trait book's home page: a title, a subtitle and a non-clickable heading followed by
 * three clickable entries. Each entry opens another screen with this one passed as its previous
 * screen: the search screen, which collects traits itself, or a TraitListBookScreen fed a registry
 * trait list sorted here either by display name or by registry id. Each switch is handed to the
 * client's executor rather than calling setScreen directly inside the click handler.
 */
package com.brisarix.reveriefoundry.client.gui.book;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.GameNarrator;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.client.gui.book.AbstractMaterialBookScreen;
import net.silentchaos512.gear.client.gui.book.page.SectionBuilder;
import net.silentchaos512.gear.client.gui.book.page.element.ClickableLabelPageElement;
import net.silentchaos512.gear.client.gui.book.page.element.LabelPageElement;
import net.silentchaos512.gear.gear.trait.Trait;
import net.silentchaos512.gear.setup.SgRegistries;

public class TraitBookScreen extends AbstractMaterialBookScreen {
    public TraitBookScreen(@Nullable Screen previousScreen) {
        // No screen title is given; the headline is added as a page label instead.
        super(previousScreen, GameNarrator.NO_TITLE);
        this.setPages(homeSection());
    }

    private SectionBuilder homeSection() {
        SectionBuilder builder = new SectionBuilder();
        // Leaves blank space above the title before the first label.
        builder.addEmpty(40);
        builder.add(new LabelPageElement(Component.translatable("gui.reveriefoundry.trait_book.title"), 1.25f, LabelPageElement.Alignment.LEFT));
        builder.addEmptyLines(1);
        builder.add(new LabelPageElement(Component.translatable("gui.reveriefoundry.trait_book.subtitle"), 0.7f, LabelPageElement.Alignment.LEFT));
        builder.addEmptyLines(2);
        // This bullet only heads the three indented entries below it and takes no clicks.
        builder.addLabel(Component.literal("• ")
            .append(Component.translatable("gui.reveriefoundry.trait_book.view_all")), 0.9f, LabelPageElement.Alignment.LEFT);
        MutableComponent searchTitle = Component.literal("  ◦ ").append(Component.translatable("gui.reveriefoundry.trait_book.search_by_name"));
        builder.add(new ClickableLabelPageElement(searchTitle, button -> onPressSearch()));
        MutableComponent byNameTitle = Component.literal("  ◦ ").append(Component.translatable("gui.reveriefoundry.trait_book.by_name"));
        builder.add(new ClickableLabelPageElement(byNameTitle, button -> onPressAllTraitsByName()));
        MutableComponent byIdTitle = Component.literal("  ◦ ").append(Component.translatable("gui.reveriefoundry.trait_book.by_id"));
        builder.add(new ClickableLabelPageElement(byIdTitle, button -> onPressAllTraitsById()));
        return builder;
    }

    private void onPressSearch() {
        // The new screen's title is the same text as the entry that was clicked.
        SearchableTraitListScreen screen = new SearchableTraitListScreen(this, Component.translatable("gui.reveriefoundry.trait_book.search_by_name"));
        Minecraft.getInstance().execute(() -> Minecraft.getInstance().setScreen(screen));
    }

    private void onPressAllTraitsByName() {
        List<Trait> traits = new ArrayList<>();
        // Null lookups are skipped so that only traits the registry returns for its keys reach the
        // list.
        for (ResourceLocation kv : SgRegistries.TRAIT.keySet()) {
            Trait trait = SgRegistries.TRAIT.get(kv);
            if (trait != null) {
                traits.add(trait);
            }
        }
        // Case-sensitive string order of the rendered name: "Zeal" comes before "amber".
        traits.sort(Comparator.comparing(t -> t.getDisplayName(0).getString()));
        Component title = Component.translatable("gui.reveriefoundry.trait_book.all_traits.by_name");
        TraitListBookScreen screen = new TraitListBookScreen(this, title, traits);
        Minecraft.getInstance().execute(() -> Minecraft.getInstance().setScreen(screen));
    }

    private void onPressAllTraitsById() {
        List<Trait> traits = new ArrayList<>();
        for (ResourceLocation kv : SgRegistries.TRAIT.keySet()) {
            Trait trait = SgRegistries.TRAIT.get(kv);
            if (trait != null) {
                traits.add(trait);
            }
        }
        // The key string has the form namespace:path, so traits group by namespace first: "a:z"
        // sorts before "b:a".
        traits.sort(Comparator.comparing(t -> SgRegistries.TRAIT.getKey(t).toString()));
        Component title = Component.translatable("gui.reveriefoundry.trait_book.all_traits.by_id");
        TraitListBookScreen screen = new TraitListBookScreen(this, title, traits);
        Minecraft.getInstance().execute(() -> Minecraft.getInstance().setScreen(screen));
    }
}
