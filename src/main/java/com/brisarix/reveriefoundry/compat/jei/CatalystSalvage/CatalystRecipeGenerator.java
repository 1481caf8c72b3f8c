/*
 * Builds the list of catalyst salvage entries that JEI displays, one for each registered
 * SilentGear material that has an ingredient item. generateRecipes builds the list once through
 * buildRecipes and then keeps returning it. buildRecipes reads each material's main-part rarity
 * value and maps it to a level from 0 to 4. That level picks a row of tier weights, and each
 * nonzero weight becomes a catalyst output with probability weight divided by the row total. The
 * catalyst item for each tier is looked up from an item tag and cached per tier. Both caches keep
 * what the registries and tags held at build time until clearCache or reloadCache runs.
 */
package com.brisarix.reveriefoundry.compat.jei.CatalystSalvage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.api.property.NumberPropertyValue;
import net.silentchaos512.gear.api.util.PropertyKey;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.setup.SgRegistries;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.GearTypes;
import net.silentchaos512.gear.setup.gear.PartTypes;

/**
 * 动态生成催化剂回收配方
 */
public class CatalystRecipeGenerator {
    
    // 稀有度等级对应的催化剂概率分布 [tier1, tier2, tier3, tier4, tier5]
    private static final int[][] RARITY_CATALYST_WEIGHTS = {
        {85, 12, 3, 0, 0},   // 普通: 85% tier1, 12% tier2, 3% tier3
        {55, 30, 12, 3, 0},  // 罕见: 55% tier1, 30% tier2, 12% tier3, 3% tier4
        {30, 35, 25, 9, 1},  // 稀有: 30% tier1, 35% tier2, 25% tier3, 9% tier4, 1% tier5
        {10, 20, 35, 25, 10}, // 史诗: 10% tier1, 20% tier2, 35% tier3, 25% tier4, 10% tier5
        {5, 10, 25, 35, 25}   // 传说: 5% tier1, 10% tier2, 25% tier3, 35% tier4, 25% tier5
    };
    
    /**
     * Indexed by rarity level; every lookup clamps the index to the last entry, so a level above 4
     * still gets the top name.
     */
    private static final String[] RARITY_NAMES = {"普通", "罕见", "稀有", "史诗", "传说"};
    
    /**
     * Null means the list has not been built yet; generateRecipes fills it and clearCache resets
     * it.
     */
    private static List<CatalystSalvageRecipe> cachedRecipes = null;
    /**
     * Maps a tier number to its resolved catalyst stack, including EMPTY when the tag is missing
     * or has no members, so failed lookups are cached too.
     */
    private static final Map<Integer, ItemStack> CATALYST_CACHE = new HashMap<>();
    
    /**
     * 生成所有催化剂回收配方
     */
    public static List<CatalystSalvageRecipe> generateRecipes() {
        // Later calls get the same list instance, so every caller shares one list.
        if (cachedRecipes != null) {
            return cachedRecipes;
        }
        
        cachedRecipes = buildRecipes();
        return cachedRecipes;
    }
    
    private static List<CatalystSalvageRecipe> buildRecipes() {
        List<CatalystSalvageRecipe> recipes = new ArrayList<>();
        
        // 遍历所有 SilentGear 材料
        for (Material material : SgRegistries.MATERIAL.getValues(true)) {
            // 获取材料物品
            ItemStack inputStack = getMaterialItemStack(material);
            // A material whose ingredient matches no items gets no entry at all.
            if (inputStack.isEmpty()) {
                continue;
            }
            
            // 获取材料实例和稀有度
            MaterialInstance materialInstance = MaterialInstance.of(material);
            int rarityLevel = getMaterialRarityLevel(materialInstance);
            String rarityName = RARITY_NAMES[Math.min(rarityLevel, RARITY_NAMES.length - 1)];
            
            // 计算输出概率
            List<CatalystSalvageRecipe.CatalystOutput> outputs = calculateOutputs(rarityLevel);
            
            // A material is dropped when no tier has a resolvable catalyst, for example when none
            // of the tier tags exist.
            if (!outputs.isEmpty()) {
                recipes.add(new CatalystSalvageRecipe(material, materialInstance, inputStack, outputs, rarityLevel, rarityName));
            }
        }
        
        return recipes;
    }
    
    /**
     * 获取材料对应的物品栈
     */
    private static ItemStack getMaterialItemStack(Material material) {
        var ingredient = material.getIngredient();
        ItemStack[] items = ingredient.getItems();
        // Only the first matching item is shown as the input; it is copied so the displayed stack
        // is not the one held by the ingredient.
        if (items.length > 0) {
            return items[0].copy();
        }
        return ItemStack.EMPTY;
    }
    
    /**
     * 获取材料的稀有度等级 (0-4)
     */
    private static int getMaterialRarityLevel(MaterialInstance material) {
        try {
            PartType partType = PartTypes.MAIN.get();
            PropertyKey<Float, NumberPropertyValue> rarityKey = 
                PropertyKey.of(GearProperties.RARITY.get(), GearTypes.ALL.get());
            // Reads the rarity property as seen by the main part type for all gear types.
            float rarityValue = material.getProperty(partType, rarityKey);
            
            // 将稀有度值映射到等级 (0-4)
            if (rarityValue >= 150) return 4; // 传说
            if (rarityValue >= 80) return 3;  // 史诗
            if (rarityValue >= 50) return 2;  // 稀有
            if (rarityValue >= 20) return 1;  // 罕见
            return 0; // 普通
        } catch (Exception e) {
            // Any exception during the property lookup falls back to level 0, the common row.
            return 0; // 默认普通
        }
    }
    
    /**
     * 根据稀有度计算催化剂输出概率
     */
    private static List<CatalystSalvageRecipe.CatalystOutput> calculateOutputs(int rarityLevel) {
        List<CatalystSalvageRecipe.CatalystOutput> outputs = new ArrayList<>();
        int[] weights = RARITY_CATALYST_WEIGHTS[Math.min(rarityLevel, 4)];
        // Every row currently sums to 100, so each probability equals its weight as a percent;
        // dividing by the real sum keeps the ratios correct if a row changes.
        int totalWeight = Arrays.stream(weights).sum();
        
        // Tiers are 1-based while the array is 0-based, hence the index tier - 1.
        for (int tier = 1; tier <= weights.length; tier++) {
            int weight = weights[tier - 1];
            // Zero weights are skipped, so no output slot ever shows a 0% chance.
            if (weight == 0) continue;
            
            ItemStack catalyst = getCatalystForTier(tier);
            // A tier with no catalyst loses its share without renormalizing, so the shown chances
            // can add up to less than 100%. For example, the level-2 row without a tier-5 item
            // totals 99%.
            if (!catalyst.isEmpty()) {
                float probability = (float) weight / totalWeight;
                // Each output gets its own copy, so it does not share the cached stack.
                outputs.add(new CatalystSalvageRecipe.CatalystOutput(catalyst.copy(), probability, tier));
            }
        }
        
        return outputs;
    }
    
    /**
     * 获取指定等级的催化剂物品
     */
    private static ItemStack getCatalystForTier(int tier) {
        // containsKey is used instead of a null check because a cached EMPTY result must also
        // count as a hit.
        if (CATALYST_CACHE.containsKey(tier)) {
            return CATALYST_CACHE.get(tier);
        }
        
        ResourceLocation tagId = ResourceLocation.parse("silentgear:grader_catalysts/tier" + tier);
        TagKey<Item> catalystTag = TagKey.create(Registries.ITEM, tagId);
        HolderSet.Named<Item> tagEntry = BuiltInRegistries.ITEM.getTag(catalystTag).orElse(null);
        
        ItemStack result = ItemStack.EMPTY;
        if (tagEntry != null) {
            // The first member in the tag's stream order stands in for the whole tier.
            Optional<Holder<Item>> optionalItem = tagEntry.stream().findFirst();
            if (optionalItem.isPresent()) {
                result = new ItemStack(optionalItem.get().value(), 1);
            }
        }
        
        CATALYST_CACHE.put(tier, result);
        return result;
    }
    
    /**
     * 获取稀有度名称
     */
    public static String getRarityName(int level) {
        return RARITY_NAMES[Math.min(level, RARITY_NAMES.length - 1)];
    }
    
    /**
     * 清除缓存
     */
    public static void clearCache() {
        cachedRecipes = null;
        CATALYST_CACHE.clear();
    }
    
    /**
     * 重新加载缓存
     */
    public static void reloadCache() {
        // Clearing must come first; otherwise generateRecipes would return the old list.
        clearCache();
        generateRecipes();
    }
}
