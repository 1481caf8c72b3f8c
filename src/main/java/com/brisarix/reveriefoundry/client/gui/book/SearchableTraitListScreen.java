/*
 * Lists every registered trait in a two-page book spread and narrows the list as the player types
 * into a search box. The constructor collects traits from the trait registry and calls
 * updatePages, which sorts the filtered list by display name, turns it into pages and resets the
 * spread to the first page. Each text change runs onSearchChanged, which refilters, rebuilds the
 * pages and then calls rebuildWidgets, whose call back into init recreates the search box with the
 * old text and lays out the two visible pages. Paging moves rfLeftPageIndex by two and rebuilds
 * the widgets the same way.
 */
package com.brisarix.reveriefoundry.client.gui.book;

import com.brisarix.reveriefoundry.client.gui.book.page.element.TraitEntryPageElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import me.towdium.jecharacters.utils.Match;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.client.gui.book.AbstractMaterialBookScreen;
import net.silentchaos512.gear.client.gui.book.page.Page;
import net.silentchaos512.gear.client.gui.book.page.SectionBuilder;
import net.silentchaos512.gear.gear.trait.Trait;
import net.silentchaos512.gear.setup.SgRegistries;

public class SearchableTraitListScreen extends AbstractMaterialBookScreen {
   
    private static final ResourceLocation BOOK_TEXTURE = SilentGear.getId("textures/gui/guide_book.png");
    private static final ResourceLocation PAGE_BACKWARD = ResourceLocation.withDefaultNamespace("widget/page_backward");
    private static final ResourceLocation PAGE_BACKWARD_HIGHLIGHTED = ResourceLocation.withDefaultNamespace("widget/page_backward_highlighted");
    private static final ResourceLocation PAGE_FORWARD = ResourceLocation.withDefaultNamespace("widget/page_forward");
    private static final ResourceLocation PAGE_FORWARD_HIGHLIGHTED = ResourceLocation.withDefaultNamespace("widget/page_forward_highlighted");
    private static final ResourceLocation PAGE_RETURN = SilentGear.getId("textures/gui/sprites/widget/page_return.png");
    private static final ResourceLocation PAGE_RETURN_HIGHLIGHTED = SilentGear.getId("textures/gui/sprites/widget/page_return_highlighted.png");

    /**
     * Recreated by every init; the old instance is read only to carry its text over to the new
     * one.
     */
    private EditBox searchBox;
    /**
     * Registry traits in key-set order, gathered once per screen; every filter starts again from
     * this list.
     */
    private List<Trait> allTraits;
    /**
     * Current matches; updatePages sorts it in place, which is why it is always a separate list
     * rather than allTraits itself.
     */
    private List<Trait> filteredTraits;
    private List<Page> rfPages = new ArrayList<>();
    /**
     * Only ever set to 0 or moved by 2, so it stays even; the page drawn on the right is
     * rfLeftPageIndex + 1.
     */
    private int rfLeftPageIndex = 0;
    /**
     * Raised while init restores the previous text so that onSearchChanged returns without
     * refiltering.
     */
    private boolean updating = false;

    public SearchableTraitListScreen(@Nullable Screen previousScreen, Component title) {
        super(previousScreen, title);
        
        allTraits = new ArrayList<>();
        // Null lookups are skipped, so allTraits holds only traits the registry returns for its
        // own keys.
        for (ResourceLocation id : SgRegistries.TRAIT.keySet()) {
            Trait trait = SgRegistries.TRAIT.get(id);
            if (trait != null) {
                allTraits.add(trait);
            }
        }
        filteredTraits = new ArrayList<>(allTraits);
        // Builds rfPages before the first init reads them; searchBox is still null at this point.
        updatePages();
    }

    @Override
    protected void init() {
        super.init();

        // Empty on the first init, when no box exists yet.
        String oldText = searchBox != null ? searchBox.getValue() : "";
        int boxWidth = 110;
        // Puts the box 8 px inside the left page, which starts at width / 2 - 130, and 5 px below
        // the page top at y 30.
        int boxX = width / 2 - 130 + 8;
        int boxY = 35;

        searchBox = new EditBox(
            font,
            boxX, boxY,
            boxWidth, 16,
            Component.translatable("gui.reveriefoundry.search_box.hint")
        );
        searchBox.setBordered(true);
        searchBox.setVisible(true);
        searchBox.setHint(Component.translatable("gui.reveriefoundry.search_box.hint").withStyle(ChatFormatting.GRAY));
        searchBox.setTextColor(0xFFFFFF);
        searchBox.setTextColorUneditable(0xFFFFFF);
        searchBox.setFocused(true);
        updating = true;
        searchBox.setValue(oldText);
        updating = false;
        // The responder is attached after the text is restored, so restoring never triggers a
        // refilter.
        searchBox.setResponder(this::onSearchChanged);
        addRenderableWidget(searchBox);
        searchBox.setFocused(true);
        // Runs on every init after the box is added, so the page widgets are registered again
        // after each rebuild.
        renderPages();
    }

    private void renderPages() {
        AbstractMaterialBookScreen.ComponentAccess access = new AbstractMaterialBookScreen.ComponentAccess(this);
        // Out-of-range indexes give null, so with one page only the left half is filled, and with
        // no pages neither half is.
        Page leftPage = getMyPage(rfLeftPageIndex);
        if (leftPage != null) {
            int pageX = width / 2 - 130;
            int pageY = 30;
            leftPage.init(access, font, pageX, pageY, rfLeftPageIndex);
            // Labels are 1-based: with the left page at index 2 it shows 3 and the right page
            // shows 4.
            addPageNumberLabel(pageX, pageY, rfLeftPageIndex + 1);
        }
        Page rightPage = getMyPage(rfLeftPageIndex + 1);
        if (rightPage != null) {
            int pageX = width / 2 + 10;
            int pageY = 30;
            rightPage.init(access, font, pageX, pageY, rfLeftPageIndex + 1);
            addPageNumberLabel(pageX, pageY, rfLeftPageIndex + 2);
        }
    }

    private void addPageNumberLabel(int pageX, int pageY, int pageNumber) {
        // The total counts pages, not traits: on the second of five pages the text is "2 / 5".
        String text = String.format("%d / %d", pageNumber, rfPages.size());
        int width = font.width(text);
        int height = font.lineHeight + 2;
        // Centres the label on pageX + 62; a 30-px-wide text starts at pageX + 47.
        int x = pageX + 62 - width / 2;
        int y = pageY + 163;
        addRenderableOnly(new StringWidget(x, y, width, height, Component.literal(text), font));
    }

    private Page getMyPage(int index) {
        if (index >= 0 && index < rfPages.size()) {
            return rfPages.get(index);
        }
        return null;
    }

    protected void onPageBackward() {
        // With an even index, > 1 means a spread exists before this one; from 2 it goes back to 0.
        if (rfLeftPageIndex > 1) {
            rfLeftPageIndex -= 2;
            rebuildWidgets();
        }
    }

    protected void onPageForward() {
        // Moves on only while a page exists past the right one: with 5 pages index 2 steps to 4,
        // leaving page 5 alone on the left, while with 4 pages index 2 stays.
        if (rfLeftPageIndex < rfPages.size() - 2) {
            rfLeftPageIndex += 2;
            rebuildWidgets();
        }
    }

    protected void onPageReturn() {
        onClose();
    }

    private void onSearchChanged(String text) {
        if (updating) return;
        
        // An empty box restores the full list; otherwise the trimmed query is checked against each
        // trait's display name with Match.contains.
        if (text.isEmpty()) {
            filteredTraits = new ArrayList<>(allTraits);
        } else {
            String query = text.trim();
            filteredTraits = allTraits.stream()
                .filter(t -> {
                    String displayName = t.getDisplayName(0).getString();
                    return Match.contains(displayName, query);
                })
                .collect(Collectors.toList());
        }
        
        // updatePages sends the view back to the first spread, and rebuildWidgets rebuilds the
        // box, whose typed text init copies from the old instance.
        updatePages();
        rebuildWidgets();
        // Keeps typing going into the box after the rebuild.
        if (searchBox != null) {
            searchBox.setFocused(true);
        }
    }

    private void updatePages() {
        // String order is case-sensitive, so "Zeal" sorts before "amber".
        filteredTraits.sort(Comparator.comparing(t -> t.getDisplayName(0).getString()));
        rfPages = createPages(filteredTraits).build();
        rfLeftPageIndex = 0; 
    }

    private SectionBuilder createPages(List<Trait> traits) {
        SectionBuilder builder = new SectionBuilder();
        // The two blank lines at the top leave room for the search box, which sits over the first
        // page.
        builder.addEmptyLines(2);
        Component info = Component.translatable("gui.reveriefoundry.search.trait_result_count", traits.size());
        MutableComponent styledInfo = info.copy().withStyle(ChatFormatting.DARK_GRAY);
        builder.addLabel(styledInfo);
        builder.addEmptyLines(1);
        for (Trait trait : traits) {
            builder.add(new TraitEntryPageElement(trait));
        }
        // The no-results label comes after the count line, which then reads zero.
        if (traits.isEmpty()) {
            Component noResult = Component.translatable("gui.reveriefoundry.search.no_results");
            MutableComponent styledNoResult = noResult.copy().withStyle(ChatFormatting.GRAY);
            builder.addLabel(styledNoResult);
        }
        return builder;
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderTransparentBackground(guiGraphics);
        guiGraphics.pose().pushPose();
        // Draws a 280 x 179 region from the top-left of a 512 x 512 texture starting at width / 2
        // - 140, so both pages, at -130 and +10, fall inside it.
        guiGraphics.blit(BOOK_TEXTURE, width / 2 - 140, 20, 280, 179, 0, 0, 280, 179, 512, 512);
        guiGraphics.pose().popPose();
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The box and its text are drawn first by super.render; the text below is then drawn again
        // on top in white without shadow.
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        if (searchBox != null) {
            // Only the end that fits the box is drawn, as the box shows it after each rebuild.
            String text = font.plainSubstrByWidth(searchBox.getValue(), searchBox.getInnerWidth(), true);
            if (!text.isEmpty()) {
                int textX = searchBox.getX() + 4;
                // On the box's own text line, 4 px down in the 16-px box.
                int textY = searchBox.getY() + (searchBox.getHeight() - 8) / 2;
                guiGraphics.drawString(font, text, textX, textY, 0xFFFFFF, false);
            }
        }
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // A key the focused box consumes stops here; only keys it declines reach the screen's own
        // handling.
        if (searchBox != null && searchBox.isFocused()) {
            if (searchBox.keyPressed(keyCode, scanCode, modifiers)) {
                return true;
            }
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        // Same routing for typed characters: the focused box gets first refusal.
        if (searchBox != null && searchBox.isFocused()) {
            if (searchBox.charTyped(codePoint, modifiers)) {
                return true;
            }
        }
        return super.charTyped(codePoint, modifiers);
    }

}
