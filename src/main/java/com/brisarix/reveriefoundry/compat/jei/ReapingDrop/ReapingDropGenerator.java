/*
 * Turns the reaping drop data map, read as it stands at call time, into one ReapingDropRecipe per
 * entity id. Each data entry becomes a ReapingDrop carrying its ingredient, chance and min-max
 * count. Recipes follow the map's iteration order, and drops keep the order they are listed in.
 */
package com.brisarix.reveriefoundry.compat.jei.ReapingDrop;

import com.sammy.malum.core.listeners.ReapingDataReloadListener;
import com.sammy.malum.core.listeners.ReapingDataReloadListener.MalumReapingDropsData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class ReapingDropGenerator {
    public static List<ReapingDropRecipe> generateRecipes() {
        List<ReapingDropRecipe> recipes = new ArrayList<>();

        // 使用Malum的数据重载监听器获取收割掉落数据
        Map<ResourceLocation, List<MalumReapingDropsData>> reapingData = ReapingDataReloadListener.REAPING_DATA;

        for (Map.Entry<ResourceLocation, List<MalumReapingDropsData>> entry : reapingData.entrySet()) {
            ResourceLocation entityId = entry.getKey();
            List<MalumReapingDropsData> dropsData = entry.getValue();

            // 获取实体类型
            EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.get(entityId);

            // 转换掉落数据
            List<ReapingDropRecipe.ReapingDrop> drops = new ArrayList<>();
            // Entries map field for field with no filtering or merging, so repeated items stay as
            // separate drop slots.
            for (MalumReapingDropsData data : dropsData) {
                drops.add(new ReapingDropRecipe.ReapingDrop(
                        data.drop,
                        data.chance,
                        data.min,
                        data.max
                ));
            }

            recipes.add(new ReapingDropRecipe(entityType, drops));
        }

        return recipes;
    }
}
