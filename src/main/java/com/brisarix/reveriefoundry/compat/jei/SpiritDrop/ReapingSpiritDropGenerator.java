/*
 * Turns Malum's per-creature spirit data into display records for the JEI page. Each map entry
 * whose creature id exists in the entity registry becomes one record. A record holds the creature
 * type, the name of its primary spirit type, its spirit amounts and the first item of its soul
 * ingredient. Because it reads a static map, it must run after that data has loaded; before then
 * the map can be empty, and the list comes back empty.
 */
package com.brisarix.reveriefoundry.compat.jei.SpiritDrop;

import com.sammy.malum.core.listeners.SpiritDataReloadListener;
import com.sammy.malum.core.systems.recipe.SpiritIngredient;
import com.sammy.malum.core.systems.spirit.EntitySpiritDropData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

/**
 * 献祭灵魂掉落配方数据生成器
 * 从 Malum 的 SpiritDataReloadListener 动态生成配方数据
 */
public class ReapingSpiritDropGenerator {

    /**
     * 生成所有灵魂掉落配方
     */
    public static List<ReapingSpiritDropRecipe> generateRecipes() {
        List<ReapingSpiritDropRecipe> recipes = new ArrayList<>();
        // This map is read directly, not copied, so the records follow whatever it holds at call
        // time, in its iteration order.
        Map<ResourceLocation, EntitySpiritDropData> spiritData = SpiritDataReloadListener.SPIRIT_DATA;

        for (Map.Entry<ResourceLocation, EntitySpiritDropData> entry : spiritData.entrySet()) {
            ResourceLocation entityId = entry.getKey();
            EntitySpiritDropData data = entry.getValue();

            // 获取实体类型
            EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.get(entityId);
            // Ids for creatures not in the entity registry are dropped instead of becoming
            // records.
            if (!BuiltInRegistries.ENTITY_TYPE.containsKey(entityId)) {
                continue;
            }

            // 获取主要类型名称
            String primaryTypeName = data.getPrimaryType().getName();

            // 转换灵魂数据
            List<ReapingSpiritDropRecipe.SpiritDrop> drops = new ArrayList<>();
            // Each spirit ingredient becomes one drop, in the same order; the category later
            // lowercases the name to find the spirit item.
            for (SpiritIngredient ingredient : data.getSpirits()) {
                drops.add(new ReapingSpiritDropRecipe.SpiritDrop(
                        ingredient.getSpirit().getName(),
                        ingredient.count()
                ));
            }

            // 获取掉落物品
            ItemStack spiritItem = ItemStack.EMPTY;
            // Only the first matching stack is kept; with no soul item, or an empty list, the
            // record holds EMPTY.
            if (data.getItemAsSoul() != null) {
                ItemStack[] items = data.getItemAsSoul().getItems();
                if (items.length > 0) {
                    spiritItem = items[0];
                }
            }

            // 创建配方
            ReapingSpiritDropRecipe recipe = new ReapingSpiritDropRecipe(
                    entityType,
                    primaryTypeName,
                    drops,
                    spiritItem
            );

            recipes.add(recipe);
        }

        return recipes;
    }
}
