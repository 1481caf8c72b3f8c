/*
 * Builds the recipe-viewer page that shows a gate pearl and every distinct item its gateway can
 * give. setRecipe adds the pearl slot and then one output slot per drop, all placed at the grid
 * origin. createRecipeExtras reads those slots back, drops the one named "pearl", and passes the
 * rest to a scroll grid widget that lays them out and scrolls them. draw paints a three-line text
 * header beside the pearl. getRegistryName gives each recipe a distinct id built from its gateway
 * id and page index.
 */
package com.brisarix.reveriefoundry.compat.jei.Gateway;

import dev.shadowsoffire.gateways.GatewayObjects;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GatewayLootCategory implements IRecipeCategory<GatewayLootRecipe> {
    /**
     * Links this category to the GatewayLootRecipe objects registered under it; the id is
     * reveriefoundry:gateway_loot.
     */
    public static final RecipeType<GatewayLootRecipe> TYPE =
            RecipeType.create("reveriefoundry", "gateway_loot", GatewayLootRecipe.class);

    private static final int WIDTH = 180;
    private static final int HEIGHT = 200;

    private static final int PEARL_X = 8;
    private static final int PEARL_Y = 10;
    /**
     * Header text starts to the right of the pearl slot; the name, total and source lines sit at y
     * 10, 22 and 34, twelve pixels apart.
     */
    private static final int NAME_X = 32;
    private static final int NAME_Y = 10;
    private static final int INFO_Y = 22;
    private static final int ID_Y = 34;
    private static final int GRID_X = 10;
    private static final int GRID_Y = 48;
    /**
     * Nine 18-pixel columns span 162 pixels, so a grid starting at GRID_X 10 ends at x 172, inside
     * the 180-wide page.
     */
    private static final int COLUMNS = 9;
    private static final int VISIBLE_ROWS = 4;

    private final IDrawable background;
    private final IDrawable icon;
    private final Component title;

    public GatewayLootCategory(IGuiHelper guiHelper) {
        // The background is blank; everything visible comes from slots, widgets and draw.
        this.background = guiHelper.createBlankDrawable(WIDTH, HEIGHT);
        this.icon = guiHelper.createDrawableIngredient(
                VanillaTypes.ITEM_STACK, new ItemStack(GatewayObjects.GATE_PEARL.value()));
        this.title = Component.translatable("jei.reveriefoundry.gateway_loot");
    }

    @Override
    public RecipeType<GatewayLootRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return title;
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, GatewayLootRecipe recipe, IFocusGroup focuses) {
        // 门珠槽
        builder.addSlot(RecipeIngredientRole.INPUT, PEARL_X, PEARL_Y)
                .addItemStack(recipe.pearl())
                .setSlotName("pearl")
                .setStandardSlotBackground();

        // 所有敌人掉落全放进槽位，ScrollGridWidget 管理滚动
        for (ItemStack drop : recipe.allDrops()) {
            // Every output slot starts at the same point because the scroll grid widget
            // repositions them. With COLUMNS 9 and VISIBLE_ROWS 4, 36 drops show at once.
            builder.addSlot(RecipeIngredientRole.OUTPUT, GRID_X, GRID_Y)
                    .setStandardSlotBackground()
                    .addItemStack(drop);
        }
    }

    @Override
    public void draw(GatewayLootRecipe recipe, IRecipeSlotsView slotsView,
                     GuiGraphics graphics, double mouseX, double mouseY) {
        background.draw(graphics);
        Font font = Minecraft.getInstance().font;

        // 传送门珠名称
        Component name = recipe.pearl().getHoverName();
        // The pearl's hover name already names the gateway, so it serves as the page heading.
        graphics.drawString(font, name, NAME_X, NAME_Y, 0xFF1F1F1F, false);

        // 掉落总数
        Component total = Component.translatable("jei.reveriefoundry.gateway.loot_total",
                recipe.allDrops().size());
        // The count is the size of the deduplicated drop list, so it matches the number of output
        // slots.
        graphics.drawString(font,
                Component.literal("● ").append(total).withStyle(ChatFormatting.LIGHT_PURPLE),
                NAME_X, INFO_Y, 0xFFAA00AA, false);

        // 来源传送门
        Component id = Component.literal(recipe.gatewayId().toString())
                .withStyle(ChatFormatting.GRAY);
        graphics.drawString(font,
                Component.literal("● ")
                        .append(Component.translatable("jei.reveriefoundry.gateway.source"))
                        .append(Component.literal(": "))
                        .append(id)
                        .withStyle(ChatFormatting.GOLD),
                NAME_X, ID_Y, 0xFFDAA520, false);
    }

    /**
     * 使用 ScrollGridWidget 实现滚动网格，鼠标滚轮直接滚动
     */
    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder builder, GatewayLootRecipe recipe, IFocusGroup focuses) {
        // Reads back the slots created in setRecipe. Unnamed slots fall back to "" and are kept,
        // so only the pearl slot is removed.
        List<IRecipeSlotDrawable> outputSlots = builder.getRecipeSlots().getSlots().stream()
                .filter(slot -> !"pearl".equals(slot.getSlotName().orElse("")))
                .toList();
        builder.addScrollGridWidget(outputSlots, COLUMNS, VISIBLE_ROWS)
                .setPosition(GRID_X, GRID_Y);
    }

    @Override
    public ResourceLocation getRegistryName(GatewayLootRecipe recipe) {
        // Namespace and path are joined with slashes because a resource path cannot hold a colon.
        // For example, gateway example:blaze on page 0 becomes
        // reveriefoundry:loot/example/blaze/0.
        return ResourceLocation.fromNamespaceAndPath("reveriefoundry",
                "loot/" + recipe.gatewayId().getNamespace() + "/"
                        + recipe.gatewayId().getPath() + "/" + recipe.pageIndex());
    }
}
