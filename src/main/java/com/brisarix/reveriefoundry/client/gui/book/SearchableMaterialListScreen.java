/*
 * A searchable two-page material book: it lists every registered material, filters them by display
 * name as the user types, and lays the matches out as pages through SectionBuilder. The
 * constructor copies the registry into allMaterials and builds the pages. Each search edit
 * recomputes filteredMaterials, rebuilds rfPages, resets to the first spread and calls
 * rebuildWidgets, which runs init again. init recreates the search box, carries over its text and
 * cursor, then initialises only the pages at rfLeftPageIndex and rfLeftPageIndex + 1.
 */
package com.brisarix.reveriefoundry.client.gui.book;

import java.util.ArrayList;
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
import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.client.gui.book.AbstractMaterialBookScreen;
import net.silentchaos512.gear.client.gui.book.MaterialListBookScreen;
import net.silentchaos512.gear.client.gui.book.page.Page;
import net.silentchaos512.gear.client.gui.book.page.SectionBuilder;
import net.silentchaos512.gear.client.gui.book.page.element.MaterialEntryPageElement;
import net.silentchaos512.gear.setup.SgRegistries;

public class SearchableMaterialListScreen extends AbstractMaterialBookScreen {
    private static final ResourceLocation BOOK_TEXTURE = SilentGear.getId("textures/gui/guide_book.png");
    private static final ResourceLocation PAGE_BACKWARD =
            ResourceLocation.withDefaultNamespace("widget/page_backward");
    private static final ResourceLocation PAGE_BACKWARD_HIGHLIGHTED =
            ResourceLocation.withDefaultNamespace("widget/page_backward_highlighted");
    private static final ResourceLocation PAGE_FORWARD =
            ResourceLocation.withDefaultNamespace("widget/page_forward");
    private static final ResourceLocation PAGE_FORWARD_HIGHLIGHTED =
            ResourceLocation.withDefaultNamespace("widget/page_forward_highlighted");
    private static final ResourceLocation PAGE_RETURN =
            SilentGear.getId("textures/gui/sprites/widget/page_return.png");
    private static final ResourceLocation PAGE_RETURN_HIGHLIGHTED =
            SilentGear.getId("textures/gui/sprites/widget/page_return_highlighted.png");

    private EditBox searchBox;
    private List<Material> allMaterials;
    private List<Material> filteredMaterials;
    /**
     * rfLeftPageIndex is the left page of the visible spread; updatePages resets it to 0 and the
     * paging methods move it by 2, so it stays even.
     */
    private List<Page> rfPages = new ArrayList<>();
    private int rfLeftPageIndex = 0;

    private boolean updating = false;  // 防止循环更新

    public SearchableMaterialListScreen(@Nullable Screen previousScreen, Component title) {
        super(previousScreen, title);
        // The registry values are copied into a new list, so later sorting and filtering never
        // touch the registry's own collection.
        this.allMaterials = new ArrayList<>(SgRegistries.MATERIAL.getValues(true));
        this.filteredMaterials = new ArrayList<>(allMaterials);
        // Pages are built here, before init runs, because renderPages in init reads rfPages.
        this.updatePages();
    }

    @Override
    protected void init() {
        super.init();

        // 保存旧内容
        String oldText = searchBox != null ? searchBox.getValue() : "";
        int oldCursor = searchBox != null ? searchBox.getCursorPosition() : 0;

        // 先把 searchBox 添加到屏幕（渲染后面）
        final int boxWidth = 110;
        // The box sits 8 pixels inside the left page, which starts at width / 2 - 130.
        final int boxX = this.width / 2 - 130 + 8;
        final int boxY = 35;
        searchBox = new EditBox(font, boxX, boxY, boxWidth, 16,
                Component.translatable("gui.reveriefoundry.search_box.hint"));
        searchBox.setBordered(true);
        searchBox.setVisible(true);
        searchBox.setHint(Component.translatable("gui.reveriefoundry.search_box.hint").withStyle(ChatFormatting.GRAY));
        searchBox.setTextColor(0xFFFFFF);
        searchBox.setTextColorUneditable(0xFFFFFF);
        searchBox.setFocused(true);

        // 恢复旧内容
        updating = true;
        searchBox.setValue(oldText);
        searchBox.setCursorPosition(oldCursor);
        // Setting the highlight to the cursor leaves no text selected after the rebuild.
        searchBox.setHighlightPos(oldCursor);
        updating = false;

        // The responder is attached only after the old text is restored, so restoring it does not
        // start another search.
        searchBox.setResponder(this::onSearchChanged);
        addRenderableWidget(searchBox);
        searchBox.setFocused(true);

        // 再渲染页面（在搜索框之上）
        renderPages();
    }

    private void renderPages() {
        var componentAccess = new AbstractMaterialBookScreen.ComponentAccess(this);

        // 渲染左右两页
        Page leftPage = getMyPage(rfLeftPageIndex);
        if (leftPage != null) {
            // The left page is at width / 2 - 130 and the right at width / 2 + 10, both 30 down,
            // so both sit inside the 280-wide book drawn from width / 2 - 140.
            int pageX = this.width / 2 - 130;
            int pageY = 30;
            leftPage.init(componentAccess, font, pageX, pageY, rfLeftPageIndex);
            // Page numbers shown are 1-based; spread index 2 shows "3 / N" on the left and "4 / N"
            // on the right.
            addPageNumberLabel(pageX, pageY, rfLeftPageIndex + 1);
        }

        Page rightPage = getMyPage(rfLeftPageIndex + 1);
        if (rightPage != null) {
            int pageX = this.width / 2 + 10;
            int pageY = 30;
            rightPage.init(componentAccess, font, pageX, pageY, rfLeftPageIndex + 1);
            addPageNumberLabel(pageX, pageY, rfLeftPageIndex + 2);
        }
    }

    private void addPageNumberLabel(int pageX, int pageY, int pageNumber) {
        String text = String.format("%d / %d", pageNumber, rfPages.size());
        int width = font.width(text);
        int height = font.lineHeight + 2;
        // The label is centred 62 pixels into the page and 163 below its top; text 30 pixels wide
        // starts at pageX + 47.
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

    // 页面翻页逻辑
    protected void onPageBackward() {
        // Because the index is even, > 1 means at least 2, so going back from 2 reaches 0 and the
        // index never goes negative.
        if (rfLeftPageIndex > 1) {
            rfLeftPageIndex -= 2;
            rebuildWidgets();  // 翻页时重建
        }
    }

    protected void onPageForward() {
        // Moves forward only while pages exist beyond the current spread; with 5 pages, 0 goes to
        // 2, 2 goes to 4, and 4 stops because 4 < 3 is false.
        if (rfLeftPageIndex < rfPages.size() - 2) {
            rfLeftPageIndex += 2;
            rebuildWidgets();  // 翻页时重建
        }
    }

    protected void onPageReturn() {
        this.onClose();
    }

    private void onSearchChanged(String text) {
        if (updating) return;
        // An empty query restores the full list; any other text is trimmed and tested with
        // Match.contains against each material's simple display name.
        if (text.isEmpty()) {
            filteredMaterials = new ArrayList<>(allMaterials);
        } else {
            String query = text.trim();
            filteredMaterials = allMaterials.stream()
                    .filter(m -> {
                        String displayName = m.getSimpleName().getString();
                        return Match.contains(displayName, query);
                    })
                    .collect(Collectors.toList());
        }
        updatePages();
        // rebuildWidgets replaces the search box through init, so the focus call below acts on the
        // new box.
        rebuildWidgets();

        if (searchBox != null) {
            searchBox.setFocused(true);  // 恢复焦点
        }
    }

    private void updatePages() {
        // Sorting by display name before building makes page order independent of registry order.
        filteredMaterials.sort(MaterialListBookScreen.MATERIAL_SORT_BY_DISPLAY_NAME);
        rfPages = this.createPages(filteredMaterials).build();
        rfLeftPageIndex = 0; // 每次更新列表时都回到第一页
    }

    private SectionBuilder createPages(List<Material> materials) {
        SectionBuilder builder = new SectionBuilder();
        // Each list begins with two blank lines, a dark-grey result count and one more blank line
        // before the entries; with zero matches, a grey no-results label stands in for the
        // entries.
        builder.addEmptyLines(2);

        // 显示结果数量
        var info = Component.translatable("gui.reveriefoundry.search.result_count", materials.size());
        var styledInfo = info.copy().withStyle(ChatFormatting.DARK_GRAY);
        builder.addLabel(styledInfo);
        builder.addEmptyLines(1);

        // 添加所有材料条目
        for (Material material : materials) {
            builder.add(new MaterialEntryPageElement(material));
        }

        // 如果没有结果，显示提示
        if (materials.isEmpty()) {
            var noResult = Component.translatable("gui.reveriefoundry.search.no_results");
            var styledNoResult = noResult.copy().withStyle(ChatFormatting.GRAY);
            builder.addLabel(styledNoResult);
        }

        return builder;
    }

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The book is a 280×179 region of a 512×512 texture sheet, drawn from width / 2 - 140 at y
        // 20.
        this.renderTransparentBackground(guiGraphics);

        guiGraphics.pose().pushPose();
        guiGraphics.blit(BOOK_TEXTURE, this.width / 2 - 140, 20, 280, 179, 0.0F, 0.0F, 280, 179, 512, 512);
        guiGraphics.pose().popPose();
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        // 渲染搜索框文本（在所有其他元素之上）
        if (searchBox != null) {
            // The query is drawn again after super.render so it stays visible above any page
            // widgets that overlap the box: the end that fits, on the box's own text line.
            String text = font.plainSubstrByWidth(searchBox.getValue(), searchBox.getInnerWidth(), true);
            if (!text.isEmpty()) {
                int textX = searchBox.getX() + 4;
                int textY = searchBox.getY() + (searchBox.getHeight() - 8) / 2;
                guiGraphics.drawString(font, text, textX, textY, 0xFFFFFF, false);
            }
        }
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // The focused box gets keys first, and only keys it does not consume reach the screen's
        // own handling.
        if (searchBox != null && searchBox.isFocused()) {
            if (searchBox.keyPressed(keyCode, scanCode, modifiers)) {
                return true;
            }
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        // Typed characters go to the focused box in the same way before the screen sees them.
        if (searchBox != null && searchBox.isFocused()) {
            if (searchBox.charTyped(codePoint, modifiers)) {
                return true;
            }
        }
        return super.charTyped(codePoint, modifiers);
    }
}
