/*
 * Builds the JEI page that shows which spirits a creature yields when reaped. setRecipe places a
 * spawn-egg slot in the top-left corner, then a centred grid of spirit output slots and an
 * optional extra item slot after it. createRecipeExtras adds a widget that renders a live copy of
 * the creature under its name. draw paints the blank background, the centred creature name and the
 * primary-type line. All positions are fixed pixel offsets inside the 162 by 126 frame, so
 * changing one part's size means checking the others do not overlap.
 */
package com.brisarix.reveriefoundry.compat.jei.SpiritDrop;

import com.sammy.malum.common.item.spirit.SpiritShardItem;
import com.sammy.malum.registry.common.item.MalumItems;
import com.yanny.aci.api.Rect;
import com.yanny.ali.compatibility.common.GenericUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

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

/**
 * 献祭灵魂掉落 JEI 类别
 * 展示实体、名称、原型和收获的灵魂类型与数量
 */
public class ReapingSpiritDropCategory implements IRecipeCategory<ReapingSpiritDropRecipe> {

    /**
     * Recipes registered under this type are the ones shown on this page; its id combines the
     * "reveriefoundry" namespace with "spirit_drop".
     */
    public static final RecipeType<ReapingSpiritDropRecipe> TYPE =
            RecipeType.create("reveriefoundry", "spirit_drop", ReapingSpiritDropRecipe.class);

    // GUI尺寸
    private static final int CATEGORY_WIDTH = 162;
    /**
     * Every x and y used below is measured from the top-left of this 162 by 126 frame.
     */
    private static final int CATEGORY_HEIGHT = 126;

    // 灵魂名称到物品的映射 (SpiritType.getName() -> SpiritShardItem)
    private static final Map<String, Supplier<SpiritShardItem>> SPIRIT_ITEM_MAP = Map.of(
            "sacred", () -> MalumItems.SACRED_SPIRIT.get(),
            "wicked", () -> MalumItems.WICKED_SPIRIT.get(),
            "arcane", () -> MalumItems.ARCANE_SPIRIT.get(),
            "eldritch", () -> MalumItems.ELDRITCH_SPIRIT.get(),
            "aerial", () -> MalumItems.AERIAL_SPIRIT.get(),
            "aqueous", () -> MalumItems.AQUEOUS_SPIRIT.get(),
            "earthen", () -> MalumItems.EARTHEN_SPIRIT.get(),
            "infernal", () -> MalumItems.INFERNAL_SPIRIT.get(),
            "umbral", () -> MalumItems.UMBRAL_SPIRIT.get()
    );

    /**
     * A plain blank area with no texture, painted first in draw so the text sits on top of it.
     */
    private final IDrawable background;
    private final IDrawable icon;
    private final Component title;

    /**
     * The icon, title and background are built once here and returned unchanged by the getters for
     * the life of the category.
     */
    public ReapingSpiritDropCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createBlankDrawable(CATEGORY_WIDTH, CATEGORY_HEIGHT);
        // 使用灵魂碎片作为图标
        this.icon = guiHelper.createDrawableIngredient(
                VanillaTypes.ITEM_STACK,
                new ItemStack(MalumItems.SACRED_SPIRIT.get())
        );
        this.title = Component.translatable("jei.reveriefoundry.spirit_drop");
    }

    @Override
    public RecipeType<ReapingSpiritDropRecipe> getRecipeType() {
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

    /**
     * The egg slot goes in first, then spirit outputs in list order, then the spirit item in the
     * next free grid cell, so slot order follows this sequence.
     */
    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, ReapingSpiritDropRecipe recipe, IFocusGroup focuses) {
        // 显示生成刷怪蛋（可点击）
        EntityType<?> entityType = recipe.getEntityType();
        // A creature with no registered spawn egg gets a barrier item instead, so this slot is
        // never empty.
        ItemStack spawnEgg = getSpawnEgg(entityType);

        // 刷怪蛋放在左上角，作为可点击的催化剂槽
        IRecipeSlotBuilder eggSlot = builder.addSlot(RecipeIngredientRole.CATALYST, 1, 1)
                .addItemStack(spawnEgg);

        // 自定义槽位名称
        eggSlot.setSlotName("spawn_egg");

        // 显示灵魂输出
        List<ReapingSpiritDropRecipe.SpiritDrop> spirits = recipe.getSpirits();
        // At most 8 spirits are shown; with 4 columns that is at most two rows starting at y 52.
        int spiritsCount = Math.min(spirits.size(), 8); // 最多显示8个
        // 灵魂物品网格布局（最多4列，至少1列）
        int gridColumns = Math.max(1, Math.min(spiritsCount, 4));
        int gridRows = (spiritsCount + gridColumns - 1) / gridColumns;
        // Each cell is 18 pixels wide with 2-pixel gaps, so 5 spirits give 4 columns and 4*18 +
        // 3*2 = 78 pixels.
        int gridWidth = gridColumns * 18 + (gridColumns - 1) * 2;
        // With 78 pixels of grid the start is (162 - 78) / 2 = 42; with no spirits the column
        // count stays at 1, so the width is 18 and x is 72.
        int gridStartX = (CATEGORY_WIDTH - gridWidth) / 2;
        int gridStartY = 52;

        // 显示掉落的灵魂
        for (int i = 0; i < spiritsCount; i++) {
            ReapingSpiritDropRecipe.SpiritDrop drop = spirits.get(i);
            ItemStack spiritStack = getSpiritItemStack(drop.getSpiritName(), drop.getCount());

            // A spirit name missing from the lookup map gives an empty stack, so its slot is
            // skipped; its grid cell still stays empty because positions come from i.
            if (!spiritStack.isEmpty()) {
                int col = i % gridColumns;
                int row = i / gridColumns;
                int x = gridStartX + col * 20;
                int y = gridStartY + row * 20;

                IRecipeSlotBuilder outputSlot = builder.addSlot(RecipeIngredientRole.OUTPUT, x, y)
                        .addItemStack(spiritStack);

                // 添加 tooltip
                outputSlot.addRichTooltipCallback((slotView, tooltip) -> {
                    // The tooltip shows the raw count, which can exceed the 64 the stack itself is
                    // capped to.
                    tooltip.add(Component.translatable("jei.reveriefoundry.spirit.name", drop.getSpiritName()));
                    tooltip.add(Component.translatable("jei.reveriefoundry.spirit.count", drop.getCount()));
                });
            }
        }

        // 显示掉落的灵魂碎块物品（如果有）
        ItemStack spiritItem = recipe.getSpiritItem();
        // The item takes the cell at index spiritsCount; with 5 spirits in 4 columns that is
        // column 1, row 1, so x = 42 + 20 = 62 and y = 72.
        if (!spiritItem.isEmpty()) {
            int col = spiritsCount % gridColumns;
            int row = spiritsCount / gridColumns;
            int x = gridStartX + col * 20;
            int y = gridStartY + row * 20;

            builder.addSlot(RecipeIngredientRole.OUTPUT, x, y)
                    .addItemStack(spiritItem);
        }
    }

    /**
     * Only extras go here; the slots come from setRecipe and the text from draw.
     */
    @Override
    public void createRecipeExtras(IRecipeExtrasBuilder builder, ReapingSpiritDropRecipe recipe, IFocusGroup focuses) {
        // 添加实体渲染 widget
        builder.addWidget(new IRecipeWidget() {
            // x centres the box. y 14 keeps it below the name drawn at y 2.
            final Rect rect = new Rect((CATEGORY_WIDTH - WIDGET_SIZE) / 2, 14, WIDGET_SIZE, WIDGET_SIZE);  // 居中
            // The widget always reports the origin as its position, so the rect alone decides
            // where the creature appears.
            final ScreenPosition position = new ScreenPosition(0, 0);
            private static final int WIDGET_SIZE = 32;

            @Override
            public void drawWidget(GuiGraphics guiGraphics, double mouseX, double mouseY) {
                Level level = Minecraft.getInstance().level;
                // No world is loaded, so no creature can be built; nothing is drawn.
                if (level == null) {
                    return;
                }

                // A new entity is created on every frame this widget draws; types that cannot be
                // created return null and are skipped.
                Entity entity = recipe.getEntityType().create(level);
                if (entity == null) {
                    return;
                }

                GenericUtils.renderEntity(entity, rect, CATEGORY_WIDTH, guiGraphics, (int) mouseX, (int) mouseY);
            }

            @Override
            public @NotNull ScreenPosition getPosition() {
                return position;
            }
        });
    }

    /**
     * 根据实体类型获取对应的刷怪蛋物品
     */
    private ItemStack getSpawnEgg(EntityType<?> entityType) {
        // 使用 SpawnEggItem 的静态方法获取刷怪蛋
        SpawnEggItem spawnEgg = SpawnEggItem.byId(entityType);
        // SpawnEggItem.byId returns null when no egg is registered for the type.
        if (spawnEgg != null) {
            return new ItemStack(spawnEgg);
        }
        // 如果没有找到对应的刷怪蛋，返回屏障
        return new ItemStack(Objects.requireNonNullElse(spawnEgg, Items.BARRIER));
    }

    /**
     * 根据灵魂名称获取对应的灵魂物品
     *
     * @param spiritName 灵魂名称（SpiritType.getName() 的返回值）
     * @param count      数量
     * @return 灵魂物品堆叠
     */
    private ItemStack getSpiritItemStack(String spiritName, int count) {
        // 直接通过 SpiritType.getName() 查找
        String normalizedName = spiritName.toLowerCase();

        // Keys in the map are lowercase, so "Sacred" and "sacred" both match; any other name
        // returns EMPTY.
        var itemSupplier = SPIRIT_ITEM_MAP.get(normalizedName);
        if (itemSupplier != null) {
            // The amount is capped at 64, so a drop of 100 shows as a stack of 64.
            return new ItemStack(itemSupplier.get(), Math.min(count, 64));
        }

        return ItemStack.EMPTY;
    }

    @Override
    public void draw(ReapingSpiritDropRecipe recipe, IRecipeSlotsView recipeSlotsView,
                     GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // The background must be painted first, or it would cover the name and type text drawn
        // after it.
        background.draw(guiGraphics);

        Minecraft mc = Minecraft.getInstance();

        // 绘制实体名称（顶部居中）
        Component entityName = recipe.getEntityType().getDescription();
        int nameWidth = mc.font.width(entityName);
        // The name is centred: a name 40 pixels wide starts at (162 - 40) / 2 = 61, in black,
        // without shadow.
        guiGraphics.drawString(mc.font, entityName, (CATEGORY_WIDTH - nameWidth) / 2, 2, 0x000000, false);

        // 绘制原型
        Component primaryType = Component.translatable("jei.reveriefoundry.spirit.primary", recipe.getPrimaryTypeName());
        // This grey line is left-aligned at y 36, beside the 32-pixel creature box that spans y 14
        // to 46.
        guiGraphics.drawString(mc.font, primaryType, 1, 36, 0x888888, false);
    }
}
