/*
 * Shows, for one entity type, the items its reaping data can drop. setRecipe puts the entity's
 * spawn egg in a catalyst slot at the top left, or a barrier when there is no egg. It then lays
 * out up to eight drop slots in a centered grid of at most four columns, and each slot gets a
 * tooltip with its chance and count. createRecipeExtras adds a widget that renders a live entity
 * preview under the title. draw paints the blank background and the centered entity name.
 */
package com.brisarix.reveriefoundry.compat.jei.ReapingDrop;

import com.sammy.malum.registry.common.item.MalumItems;
import com.yanny.aci.api.Rect;
import com.yanny.ali.compatibility.common.GenericUtils;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.gui.widgets.IRecipeExtrasBuilder;
import mezz.jei.api.gui.widgets.IRecipeWidget;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.navigation.ScreenPosition;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class ReapingDropCategory implements IRecipeCategory<ReapingDropRecipe> {
    public static final RecipeType<ReapingDropRecipe> TYPE = RecipeType.create("reveriefoundry", "reaping_drop", ReapingDropRecipe.class);
    
    /**
     * Vertical layout: the name at y 2, the entity preview from y 14 to 46, and the drop grid from
     * y 52.
     */
    private static final int CATEGORY_WIDTH = 162;
    private static final int CATEGORY_HEIGHT = 126;
    
    private final IDrawable background;
    private final IDrawable icon;
    private final Component title;
    
    public ReapingDropCategory(IGuiHelper guiHelper) {
        // Painted by draw, since this class does not override getBackground.
        this.background = guiHelper.createBlankDrawable(CATEGORY_WIDTH, CATEGORY_HEIGHT);
        this.icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, 
            new ItemStack(MalumItems.SOUL_STAINED_STEEL_SCYTHE.get()));
        this.title = Component.translatable("jei.reveriefoundry.reaping_drop");
    }
    
    @Override
    public RecipeType<ReapingDropRecipe> getRecipeType() {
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
        return CATEGORY_WIDTH;
    }
    
    @Override
    public int getHeight() {
        return CATEGORY_HEIGHT;
    }
    
    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ReapingDropRecipe recipe, IFocusGroup focuses) {
        // 获取实体类型
        EntityType<?> entityType = recipe.getEntityType();
        
        // 尝试获取刷怪蛋
        ItemStack spawnEgg = getSpawnEgg(entityType);
        
        // 1. 放入刷怪蛋作为催化剂
        builder.addSlot(RecipeIngredientRole.CATALYST, 1, 1)
             .addItemStack(spawnEgg)
             .setSlotName("spawn_egg");
        
        // 2. 放入掉落物品到一个区域
        List<ReapingDropRecipe.ReapingDrop> drops = recipe.getDrops();
        
        // 计算网格参数
        int maxSlots = 8; // 最多显示8个槽位
        // Drops past the eighth are not shown.
        int displayDrops = Math.min(drops.size(), maxSlots);
        int cols = Math.min(displayDrops, 4); // 最多4列
        int rows = (displayDrops + cols - 1) / cols;
        
        // 计算起始位置使网格居中
        int gridWidth = cols * 18 + (cols - 1) * 2; // 槽位宽度 + 间距
        // Three drops give cols 3, gridWidth 3*18+2*2=58 and startX (162-58)/2=52, so slots land
        // at x 52, 72 and 92 on y 52. Six drops give cols 4, gridWidth 78 and startX 42, with four
        // slots on y 52 and two on y 72.
        int startX = (CATEGORY_WIDTH - gridWidth) / 2;
        int startY = 52; // 掉落物起始Y坐标
        
        for (int i = 0; i < displayDrops; i++) {
            ReapingDropRecipe.ReapingDrop drop = drops.get(i);
            int col = i % cols;
            int row = i / cols;
            
            // The 20-pixel step is the 18-pixel slot plus the 2-pixel gap counted in gridWidth.
            int x = startX + (col * 20);
            int y = startY + (row * 20);
            
            IRecipeSlotBuilder outputSlot = builder.addSlot(RecipeIngredientRole.OUTPUT, x, y)
                 .addIngredients(drop.getDrop());
            
            // 添加工具提示
            outputSlot.addRichTooltipCallback((slotView, tooltip) -> {
                // The lambda captures this iteration's drop, so each slot's tooltip shows its own
                // chance and count.
                tooltip.add(Component.translatable("jei.reveriefoundry.reaping.chance", drop.getChanceText()));
                tooltip.add(Component.translatable("jei.reveriefoundry.reaping.count", drop.getCountText()));
            });
        }
    }
    
    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder builder, ReapingDropRecipe recipe, IFocusGroup focuses) {
        // 创建实体预览组件
        builder.addWidget(new IRecipeWidget() {
            private static final int WIDGET_SIZE = 32;

            // (162-32)/2 = 65 centers the 32-pixel box horizontally; it starts at y 14, below the
            // name drawn at y 2.
            final Rect rect = new Rect(
                (CATEGORY_WIDTH - WIDGET_SIZE) / 2, // 居中放置
                14, // 在标题下方
                WIDGET_SIZE,
                WIDGET_SIZE
            );

            // At position (0,0), the rect's coordinates act as offsets within the category area.
            final ScreenPosition position = new ScreenPosition(0, 0); // 相对位置为0，因为父组件会处理偏移
            
            @Override
            public void drawWidget(GuiGraphics guiGraphics, double mouseX, double mouseY) {
                Level level = Minecraft.getInstance().level;
                if (level != null) {
                    // A new entity is created from the client level every time the widget draws.
                    // Nothing is drawn while no level is loaded or when the type cannot create an
                    // entity.
                    Entity entity = recipe.getEntityType().create(level);
                    if (entity != null) {
                        GenericUtils.renderEntity(entity, rect, CATEGORY_WIDTH, guiGraphics, (int) mouseX, (int) mouseY);
                    }
                }
            }
            
            @NotNull
            @Override
            public ScreenPosition getPosition() {
                return position;
            }
        });
    }

    
    private ItemStack getSpawnEgg(EntityType<?> entityType) {
        // 尝试获取对应的刷怪蛋
        SpawnEggItem egg = SpawnEggItem.byId(entityType);
        // 如果有刷怪蛋则返回，否则返回屏障作为占位符
        return new ItemStack(Objects.requireNonNullElse(egg, Items.BARRIER));
    }

    @Override
    public void draw(ReapingDropRecipe recipe, IRecipeSlotsView slotsView, GuiGraphics graphics, double mouseX, double mouseY) {
        // 绘制背景
        background.draw(graphics);
        
        // 绘制实体名称
        var mc = Minecraft.getInstance();
        Component name = recipe.getEntityType().getDescription();
        int textWidth = mc.font.width(name);
        // Centers the name by subtracting its measured pixel width from the category width.
        graphics.drawString(mc.font, name, (CATEGORY_WIDTH - textWidth) / 2, 2, 0x000000, false);
    }

}
