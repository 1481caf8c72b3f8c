/*
 * Defines the JEI category that lays out each salvage entry on a 120x70 panel. The material input
 * sits on the left, and up to six catalyst outputs go in a three-column grid to its right.
 * Tooltips show the material name and each output's chance. JEI calls setRecipe to place the slots
 * and draw to paint the background and the material name. Recipes registered under TYPE are the
 * ones shown here.
 */
package com.brisarix.reveriefoundry.compat.jei.CatalystSalvage;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.setup.SgBlocks;

/**
 * 催化剂回收 JEI 配方分类
 */
public class CatalystSalvageCategory implements IRecipeCategory<CatalystSalvageRecipe> {
    
    /**
     * This id ties recipes to this category; recipes must be registered with this same RecipeType
     * to appear here.
     */
    public static final RecipeType<CatalystSalvageRecipe> TYPE = 
            RecipeType.create("reveriefoundry", "catalyst_salvage", CatalystSalvageRecipe.class);
    
    private static final ResourceLocation BACKGROUND_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "textures/gui/jei/catalyst_salvage.png");
    
    private final IDrawable background;
    private final IDrawable icon;
    private final Component title;
    
    public CatalystSalvageCategory(IGuiHelper guiHelper) {
        // Takes the whole 120x70 texture as the background, matching the size returned by getWidth
        // and getHeight.
        this.background = guiHelper.drawableBuilder(BACKGROUND_TEXTURE, 0, 0, 120, 70)
                .setTextureSize(120, 70).build();
        this.icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, 
                new ItemStack(SgBlocks.SALVAGER.get()));
        this.title = Component.translatable("jei.reveriefoundry.catalyst_salvage");
    }
    
    @Override
    public RecipeType<CatalystSalvageRecipe> getRecipeType() {
        return TYPE;
    }
    
    @Override
    public Component getTitle() {
        return title;
    }
    
    @Override
    public IDrawable getIcon() {
        return icon;
    }
    
    @Override
    public int getWidth() {
        // Must stay in step with the background size and the slot coordinates below.
        return 120;
    }
    
    @Override
    public int getHeight() {
        return 70;
    }
    
    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, CatalystSalvageRecipe recipe, IFocusGroup focuses) {
        // 输入材料
        IRecipeSlotBuilder inputSlot = builder.addSlot(RecipeIngredientRole.INPUT, 10, 25)
                .addItemStack(recipe.getInputStack());
        // Adds a tooltip line that passes the material's display name as the translation argument.
        inputSlot.addRichTooltipCallback((slotView, tooltip) -> {
            tooltip.add(Component.translatable("jei.reveriefoundry.material", recipe.getDisplayName().getString()));
        });
        
        // 输出催化剂 (最多显示6个)
        List<CatalystSalvageRecipe.CatalystOutput> outputs = recipe.getPossibleOutputs();
        int startX = 55;
        int startY = 15;
        
        // The generator yields at most five outputs, one per tier, so the second row holds at most
        // two of the six slots.
        for (int i = 0; i < Math.min(outputs.size(), 6); i++) {
            CatalystSalvageRecipe.CatalystOutput output = outputs.get(i);
            // Three columns of 18 pixels: index 4 lands at x = 55 + 1*18 = 73 and y = 15 + 1*18 =
            // 33.
            int x = startX + (i % 3) * 18;
            int y = startY + (i / 3) * 18;
            
            IRecipeSlotBuilder outputSlot = builder.addSlot(RecipeIngredientRole.OUTPUT, x, y)
                    .addItemStack(output.getOutputStack());
            // The lambda captures this iteration's output, so each slot shows its own chance.
            outputSlot.addRichTooltipCallback((slotView, tooltip) -> {
                tooltip.add(Component.translatable("jei.reveriefoundry.chance", output.getProbabilityText()));
            });
        }
    }
    
    @Override
    public void draw(CatalystSalvageRecipe recipe, IRecipeSlotsView slotsView, GuiGraphics graphics, double mouseX, double mouseY) {
        // The background is drawn before the text so the name appears on top of it.
        background.draw(graphics);
        
        // 绘制材料名称
        Minecraft mc = Minecraft.getInstance();
        Component displayName = recipe.getDisplayName();
        // Draws the name at (2, 2) in dark gray with no shadow.
        graphics.drawString(mc.font, displayName.getString(), 2, 2, 0x404040, false);
    }
}
