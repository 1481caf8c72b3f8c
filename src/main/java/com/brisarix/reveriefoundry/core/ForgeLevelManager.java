/*
 * Works out a forge level for gear stacks from the gear's broken count, and rolls, stores and adds
 * up random per-level stat bonuses. The level is read from the broken count in GearData through
 * the BROKEN_REQUIREMENTS thresholds, and setBrokenCount writes that count back into the
 * construction component. generateBonusesForLevel takes candidate keys from ForgePropertyProvider
 * and uses the stack's forge power and positive-chance gear properties to pick each bonus's sign
 * and size. It returns the map without storing it, so callers save it with setBonusesForLevel. All
 * levels share one data component keyed by the level as a string, each write rebuilds that whole
 * map, and getTotalMultiplier and getPropertyBonus add the stored values up.
 */
package com.brisarix.reveriefoundry.core;

import com.brisarix.reveriefoundry.registry.RFDataComponents;
import com.brisarix.reveriefoundry.registry.gear.RFGearProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.core.component.GearConstructionData;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.setup.SgDataComponents;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

public class ForgeLevelManager {
    // 累计最大条数限制
    private static final int MAX_TOTAL_PROPERTIES = 5;
    // 等级定义：破损次数 -> 等级
    public static final int[] BROKEN_REQUIREMENTS = {1, 3, 5, 7, 9};

    // 罗马数字映射
    private static final String[] ROMAN_NUMERALS = {"I", "II", "III", "IV", "V"};

    // 基础加成范围（用于计算）
    private static final float BASE_MIN_BONUS = -0.05F;
    /**
     * Starting range of a roll when forge power is 0, before power widens it. A positive roll
     * still starts at 0.01 and a negative one at -0.01, so power 0 gives bonuses between 0.01 and
     * 0.05 in size.
     */
    private static final float BASE_MAX_BONUS = 0.05F;

    // 每点锻造力对加成范围的基础影响单位（用于计算范围）
    private static final float POSITIVE_BONUS_PER_POWER = 0.005F;
    /**
     * getBonusRange scales both per-power units by 2 or 4, depending on the sign of the forge
     * power.
     */
    private static final float NEGATIVE_BONUS_PER_POWER = -0.005F;


    // 每级新增的属性条数 (Index 0 是 1级, 1 是 2级...)
    private static final int[] NEW_BONUS_COUNT = {1, 1, 1, 2, 2};

    // #region 预设key列表
    // 完整属性列表（包含所有属性）
    public static final String PROP_ATTACK_DAMAGE = "attack_damage";
    public static final String PROP_ATTACK_SPEED = "attack_speed";
    public static final String PROP_MAGIC_DAMAGE = "magic_damage";

    public static final String PROP_ARMOR = "armor";
    public static final String PROP_ARMOR_TOUGHNESS = "armor_toughness";
    public static final String PROP_MAGIC_ARMOR = "magic_armor";
    public static final String PROP_KNOCKBACK_RESISTANCE = "knockback_resistance";

    public static final String PROP_HARVEST_SPEED = "harvest_speed";
    public static final String PROP_RANGED_DAMAGE = "ranged_damage";
    public static final String PROP_DRAW_SPEED = "draw_speed";
    public static final String PROP_PROJECTILE_SPEED = "projectile_speed";
    public static final String PROP_PROJECTILE_ACCURACY = "projectile_accuracy";

    public static final String PROP_DURABILITY = "durability";
    public static final String PROP_ARMOR_DURABILITY = "armor_durability";
    public static final String PROP_REPAIR_EFFICIENCY = "repair_efficiency";
    public static final String PROP_ENCHANTMENT_VALUE = "enchantment_value";

    public static final String PROP_BLOCK_REACH = "block_reach";
    public static final String PROP_ATTACK_REACH = "attack_reach";

    public static final String PROP_SPELL_POWER = "spell_power";
    public static final String PROP_MAX_MANA = "max_mana";
    public static final String PROP_MANA_REGEN = "mana_regen";
    public static final String PROP_SPELL_RESIST = "spell_resist";
    public static final String PROP_HEALING_MULTIPLIER = "healing_multiplier";

    /**
     * Fixed-size list from Arrays.asList holding 23 keys, in a different order from the
     * declarations above. set works, but add or remove throws UnsupportedOperationException.
     */
    public static final List<String> ALL_PROPERTIES = Arrays.asList(
            PROP_ATTACK_DAMAGE,
            PROP_ATTACK_SPEED,
            PROP_MAGIC_DAMAGE,
            PROP_ATTACK_REACH,
            PROP_ARMOR,
            PROP_ARMOR_TOUGHNESS,
            PROP_MAGIC_ARMOR,
            PROP_KNOCKBACK_RESISTANCE,
            PROP_HARVEST_SPEED,
            PROP_BLOCK_REACH,
            PROP_RANGED_DAMAGE,
            PROP_DRAW_SPEED,
            PROP_PROJECTILE_SPEED,
            PROP_PROJECTILE_ACCURACY,
            PROP_DURABILITY,
            PROP_ARMOR_DURABILITY,
            PROP_REPAIR_EFFICIENCY,
            PROP_ENCHANTMENT_VALUE,
            PROP_SPELL_POWER,
            PROP_MAX_MANA,
            PROP_MANA_REGEN,
            PROP_SPELL_RESIST,
            PROP_HEALING_MULTIPLIER
    );
    // #endregion

    /**
     * 根据破损次数计算当前等级
     */
    public static int getLevelFromBrokenCount(int brokenCount) {
        // Scans from the highest threshold down, so the first match is the highest level reached.
        // A count of 4 passes 3 but not 5 and gives level 2, a count of 12 gives 5, and 0 or a
        // negative count gives 0.
        for (int i = BROKEN_REQUIREMENTS.length - 1; i >= 0; i--) {
            if (brokenCount >= BROKEN_REQUIREMENTS[i]) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * 获取装备的当前等级（使用官方破损系统）
     */
    public static int getForgeLevel(ItemStack stack) {
        // Non-gear stacks always count as level 0, so getTotalMultiplier returns 1.0 for them.
        if (!GearHelper.isGear(stack)) {
            return 0;
        }

        int brokenCount = GearData.getBrokenCount(stack);
        return getLevelFromBrokenCount(brokenCount);
    }

    /**
     * 设置装备的破损次数
     */
    public static void setBrokenCount(ItemStack stack, int count) {
        if (!GearHelper.isGear(stack)) {
            return;
        }

        // The new construction value copies parts, the example flag and the repaired count, and
        // replaces only the broken count. A stack with no construction component is left as it is.
        GearConstructionData data = stack.get(SgDataComponents.GEAR_CONSTRUCTION);
        if (data != null) {
            GearConstructionData newData = new GearConstructionData(
                    data.parts(),
                    data.isExample(),
                    count,
                    data.repairedCount()
            );
            stack.set(SgDataComponents.GEAR_CONSTRUCTION, newData);
        }
    }

    /**
     * 获取等级的罗马数字显示
     */
    public static String getRomanNumeral(int level) {
        // Levels outside 1..5 give an empty string, so a caller can append the result for level 0
        // without a check.
        if (level > 0 && level <= ROMAN_NUMERALS.length) {
            return ROMAN_NUMERALS[level - 1];
        }
        return "";
    }

    /**
     * 获取ItemStack的罗马数字等级显示
     */
    public static String getRomanNumeral(ItemStack stack) {
        return getRomanNumeral(getForgeLevel(stack));
    }

    /**
     * 获取指定等级的增益条数
     */
    public static int getNewBonusCountForLevel(int level) {
        // Levels 1 to 3 each add one property and levels 4 and 5 add two. Any other level gives 0,
        // so generateBonusesForLevel then returns an empty map.
        if (level > 0 && level <= NEW_BONUS_COUNT.length) {
            return NEW_BONUS_COUNT[level - 1];
        }
        return 0;
    }

    /**
     * 获取锻造力属性值（-50 到 +50 范围，超出范围会被硬编码限制）
     */
    private static int getForgePower(ItemStack stack) {
        GearPropertiesData properties = stack.get(SgDataComponents.GEAR_PROPERTIES);

        if (properties != null) {
            // The clamp runs on the float and the cast then truncates toward zero, so 12.7 becomes
            // 12, -3.9 becomes -3 and 80 becomes 50.
            float power = properties.getNumber(RFGearProperties.FORGE_POWER.get(), 0.0f);

            // 硬编码限制：锻造力被限制在[-50, 50]范围内
            return (int) Math.min(50, Math.max(-50, power));
        }
        return 0;
    }

    /**
     * 获取加成范围（正面和负面的最大值）
     * @param forgePower 锻造力 (-50 到 50)
     * @return float[] 数组，[0]为负面最小值，[1]为正面最大值
     */
    private static float[] getBonusRange(int forgePower) {
        // 计算正面最大加成
        float maxBonus;
        float minBonus;

        // 特殊规则：锻造力达到+50时范围为0.0~0.75，达到-50时为-0.75~0.0
        if (forgePower >= 50) {
            // 正面最大值，负面最小值为0
            maxBonus = 0.75F;
            minBonus = 0.0F;
        } else if (forgePower <= -50) {
            // 负面最小值，正面最大值为0
            maxBonus = 0.0F;
            minBonus = -0.75F;
        } else {
            // 正常计算范围
            if (forgePower >= 0) {
                // With power >= 0 the upper bound grows by 0.02 per point and the lower bound
                // sinks by 0.01 per point, then is capped at 0. At power 10 this gives max 0.05 +
                // 0.2 = 0.25 and min -0.05 - 0.1 = -0.15.
                maxBonus = BASE_MAX_BONUS + forgePower * (POSITIVE_BONUS_PER_POWER * 4);
                minBonus = BASE_MIN_BONUS + forgePower * (NEGATIVE_BONUS_PER_POWER * 2);
                minBonus = Math.min(0.0f, minBonus);
            } else {
                // With power < 0 the upper bound shrinks by 0.01 per point and is floored at 0,
                // and the lower bound sinks by 0.02 per point. At power -20 this gives max 0.05 -
                // 0.2 = -0.15, raised to 0, and min -0.05 - 0.4 = -0.45.
                maxBonus = BASE_MAX_BONUS + forgePower * (POSITIVE_BONUS_PER_POWER * 2);
                minBonus = BASE_MIN_BONUS - forgePower * (NEGATIVE_BONUS_PER_POWER * 4);
                maxBonus = Math.max(0.0f, maxBonus);
            }
        }

        // 确保不超过硬编码限制
        maxBonus = Math.min(0.4f, maxBonus);
        // The final clamp applies to every branch, including the ±50 cases set above, so the
        // returned range always lies within [-0.4, 0.4].
        minBonus = Math.max(-0.4f, minBonus);

        return new float[]{minBonus, maxBonus};
    }

    /**
     * 获取所有等级的加成数据
     */
    public static Map<Integer, Map<String, Float>> getAllBonuses(ItemStack stack) {
        // Stored keys are the level written as a string, for example "3". Keys that don't parse
        // are skipped, so they never reach callers. A stack with no component gives an empty
        // mutable map.
        Map<String, Map<String, Float>> saved = stack.get(RFDataComponents.FORGE_LEVEL_BONUSES.get());
        Map<Integer, Map<String, Float>> result = new HashMap<>();

        if (saved != null) {
            for (Map.Entry<String, Map<String, Float>> entry : saved.entrySet()) {
                try {
                    int level = Integer.parseInt(entry.getKey());
                    result.put(level, entry.getValue());
                } catch (NumberFormatException e) {
                    // 忽略非法键
                }
            }
        }
        return result;
    }

    /**
     * 获取特定等级的加成数据
     */
    public static Map<String, Float> getBonusesForLevel(ItemStack stack, int level) {
        Map<Integer, Map<String, Float>> allBonuses = getAllBonuses(stack);
        // A missing level gives a fresh empty map that is not attached to the stack, so changes to
        // it are lost unless passed to setBonusesForLevel.
        return allBonuses.getOrDefault(level, new HashMap<>());
    }

    /**
     * 保存特定等级的加成数据
     */
    public static void setBonusesForLevel(ItemStack stack, int level, Map<String, Float> bonuses) {
        // Read-modify-write of the whole component: every level is loaded, one entry is replaced,
        // and all of them are written back.
        Map<Integer, Map<String, Float>> allBonuses = getAllBonuses(stack);
        allBonuses.put(level, bonuses);
        saveAllBonuses(stack, allBonuses);
    }

    /**
     * 移除特定等级的加成数据
     */
    public static void removeBonusesForLevel(ItemStack stack, int level) {
        Map<Integer, Map<String, Float>> allBonuses = getAllBonuses(stack);
        allBonuses.remove(level);
        saveAllBonuses(stack, allBonuses);
    }

    /**
     * 移除高于特定等级的所有加成数据
     */
    public static void removeBonusesAboveLevel(ItemStack stack, int maxLevel) {
        Map<Integer, Map<String, Float>> allBonuses = getAllBonuses(stack);
        // Keeps levels up to and including maxLevel, so maxLevel 2 keeps levels 1 and 2 and drops
        // 3 to 5.
        allBonuses.entrySet().removeIf(entry -> entry.getKey() > maxLevel);
        saveAllBonuses(stack, allBonuses);
    }

    /**
     * 保存所有等级数据到ItemStack
     */
    private static void saveAllBonuses(ItemStack stack, Map<Integer, Map<String, Float>> bonuses) {
        Map<String, Map<String, Float>> toSave = new HashMap<>();
        for (Map.Entry<Integer, Map<String, Float>> entry : bonuses.entrySet()) {
            toSave.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        // Writes a new map each time, which undoes the string keying done by getAllBonuses.
        stack.set(RFDataComponents.FORGE_LEVEL_BONUSES.get(), toSave);
    }

    /**
     * 获取当前累计已使用属性总数
     */
    public static int getTotalUsedPropertyCount(Map<Integer, Map<String, Float>> existingBonuses) {
        // Counts distinct keys across all levels, so a property rolled at both level 1 and level 4
        // counts once toward the cap of 5.
        Set<String> used = new HashSet<>();
        for (Map<String, Float> bonuses : existingBonuses.values()) {
            used.addAll(bonuses.keySet());
        }
        return used.size();
    }

    /**
     * 获取所有已使用的属性（用于排除）
     */
    public static Set<String> getAllUsedProperties(Map<Integer, Map<String, Float>> existingBonuses) {
        Set<String> used = new HashSet<>();
        for (Map<String, Float> bonuses : existingBonuses.values()) {
            used.addAll(bonuses.keySet());
        }
        return used;
    }

    /**
     * 获取获得正面属性的几率（0.0-1.0）
     * - 基础50%几率
     * - 每点提升1%几率，每点减少1%
     * - 硬编码限制：正面几率最高95%，最低5%
     */
    private static float getPositiveChance(ItemStack stack) {
        GearPropertiesData properties = stack.get(SgDataComponents.GEAR_PROPERTIES);
        // Without a properties component the modifier stays 0, which gives the base 50%.
        float modifier = 0.0f;

        if (properties != null) {
            modifier = properties.getNumber(RFGearProperties.FORGE_POSITIVE_CHANCE.get(), 0.0f);
        }

        // 硬编码限制：百分比在-50到50之间
        modifier = Math.min(50, Math.max(-50, modifier));

        // 基础50% + 修正值% = 最终百分比
        // 例如：+20 = 70%，-30 = 20%
        float chance = 0.5f + modifier * 0.01f;

        // 硬编码限制：最终几率在5%到95%之间
        return Math.min(0.95f, Math.max(0.05f, chance));
    }


    /**
     * 生成单个属性的随机加成
     * @param random 随机数生成器
     * @param positiveChance 正面几率
     * @param forgePower 锻造力值（用于范围限制）
     * @return 生成的加成值
     */
    private static float generateRandomBonus(Random random, float positiveChance, int forgePower) {
        // The sign is chosen first and the range second. A stack at power -20 has an upper bound
        // of 0, and a positive roll there still gives exactly 0.01 because the bound is raised to
        // 0.01.
        boolean isPositive = random.nextFloat() < positiveChance;

        float[] range = getBonusRange(forgePower);
        if (isPositive) {
            // 正面：1% 到 最大正面值
            float maxBonus = Math.max(0.01F, range[1]);
            // Uniform in [0.01, maxBonus). For maxBonus 0.25 a draw of 0.5 gives 0.01 + 0.5 × 0.24
            // = 0.13.
            return 0.01F + random.nextFloat() * (maxBonus - 0.01F);
        } else {
            // 负面：最小负面值到 -1%
            float minBonus = Math.min(-0.01F, range[0]);
            // Uniform from minBonus up to -0.01. For minBonus -0.15 a draw of 0.5 gives -0.15 +
            // 0.5 × 0.14 = -0.08.
            return minBonus + random.nextFloat() * (-0.01F - minBonus);
        }
    }

    /**
     * 生成特定等级的增益数据
     * 规则：
     * 1. 优先选择尚未使用过的属性
     * 2. 累计属性种类最多 MAX_TOTAL_PROPERTIES 种，达到上限后从已使用属性中选择
     * 3. 同级内属性不重复
     */
    public static Map<String, Float> generateBonusesForLevel(ItemStack stack, int level, Map<Integer, Map<String, Float>> existingBonuses) {
        // Insertion order keeps new properties ahead of repeated ones in the returned map.
        Map<String, Float> newBonuses = new LinkedHashMap<>();

        // 获取已使用的属性（去重）
        Set<String> usedProperties = getAllUsedProperties(existingBonuses);
        int currentUsedCount = usedProperties.size();

        // 本级需要的增益条数
        int neededCount = getNewBonusCountForLevel(level);
        // Candidates come from the gear's tags, and keys already used at any earlier level are
        // filtered out next.
        List<String> availableProperties = ForgePropertyProvider.getAvailablePropertiesForGear(stack);
        float positiveChance = getPositiveChance(stack);
        int forgePower = getForgePower(stack);
        List<String> newProperties = new ArrayList<>();

        for (String prop : availableProperties) {
            if (!usedProperties.contains(prop)) {
                newProperties.add(prop);
            }
        }

        // 随机数生成器（种子含当前时间）
        Random random = createRandomForLevel(stack, level);

        // 计算可以添加的新属性数量
        int canAddNew = Math.max(0, MAX_TOTAL_PROPERTIES - currentUsedCount);
        // Example: level 4 needs 2 and four properties are already in use, so canAddNew is 1. One
        // new key is drawn and the other pick is a repeat. Once five are used, every pick is a
        // repeat.
        int toAddFromNew = Math.min(neededCount, canAddNew);
        toAddFromNew = Math.min(toAddFromNew, newProperties.size());

        // 用于记录本轮已经选中的属性，防止重复
        Set<String> selectedThisLevel = new HashSet<>();

        // 尝试添加新属性
        if (toAddFromNew > 0) {
            // The shuffle followed by taking the first n picks n distinct new keys at random.
            Collections.shuffle(newProperties, random);
            for (int i = 0; i < toAddFromNew; i++) {
                String propertyKey = newProperties.get(i);
                selectedThisLevel.add(propertyKey);

                float bonus = generateRandomBonus(random, positiveChance, forgePower);
                newBonuses.put(propertyKey, bonus);
                usedProperties.add(propertyKey);
            }
        }

        // 计算还差多少属性需要从已使用属性中选择
        int remaining = neededCount - toAddFromNew;

        // 从已使用属性中选择属性
        if (remaining > 0 && !usedProperties.isEmpty()) {
            // 创建一个可用的已使用属性列表，排除已经选中的
            List<String> availableExisting = new ArrayList<>(usedProperties);
            // usedProperties now also holds this level's new keys, so they are removed here to
            // keep one key from appearing twice in a level.
            availableExisting.removeAll(selectedThisLevel); // 排除本轮已选的

            for (int i = 0; i < remaining; i++) {
                // 如果没有可用的已使用属性了，就从整个已使用集合重新构建
                if (availableExisting.isEmpty()) {
                    // 重新从所有已使用属性中选择，仍排除本轮已选的
                    availableExisting = new ArrayList<>(usedProperties);
                    availableExisting.removeAll(selectedThisLevel);
                    if (availableExisting.isEmpty()) break; // 没有可选属性，结束
                }

                // Each pick is removed from the list, so repeats are distinct within the level. If
                // too few used keys exist, the loop stops early and the level gets fewer entries
                // than neededCount.
                String propertyKey = availableExisting.get(random.nextInt(availableExisting.size()));
                selectedThisLevel.add(propertyKey);
                availableExisting.remove(propertyKey); // 避免本级重复选择

                float bonus = generateRandomBonus(random, positiveChance, forgePower);
                newBonuses.put(propertyKey, bonus);
            }
        }

        return newBonuses;
    }

    /**
     * 获取总属性乘数
     * @param stack 物品堆
     * @param propertyKey 属性键
     * @return 乘数（1.0 = 100%）
     */
    public static float getTotalMultiplier(ItemStack stack, String propertyKey) {
        // Only levels 1 up to the current forge level are summed, so bonuses stored for higher
        // levels stay inactive until the broken count reaches them.
        int currentLevel = getForgeLevel(stack);
        if (currentLevel <= 0) {
            return 1.0F;
        }

        Map<Integer, Map<String, Float>> allBonuses = getAllBonuses(stack);

        // 计算所有等级的加成总和
        float totalBonus = 0.0F;
        for (int level = 1; level <= currentLevel; level++) {
            Map<String, Float> levelBonuses = allBonuses.get(level);
            if (levelBonuses != null && levelBonuses.containsKey(propertyKey)) {
                totalBonus += levelBonuses.get(propertyKey);
            }
        }

        // Example: attack_damage +0.10 at level 1 and -0.03 at level 2, on a level 2 item, gives
        // 1.07.
        return 1.0F + totalBonus;
    }

    /**
     * 获取总加成（所有等级相加）
     * @param stack 物品堆
     * @param propertyKey 属性键
     * @return 加成值
     */
    public static float getPropertyBonus(ItemStack stack, String propertyKey) {
        Map<Integer, Map<String, Float>> allBonuses = getAllBonuses(stack);

        float totalBonus = 0.0F;
        // Unlike getTotalMultiplier, this sums every stored level, including ones above the
        // current forge level.
        for (Map<String, Float> levelBonuses : allBonuses.values()) {
            if (levelBonuses.containsKey(propertyKey)) {
                totalBonus += levelBonuses.get(propertyKey);
            }
        }

        return totalBonus;
    }

    /**
     * 创建随机数生成器（种子由物品、等级和当前时间组成）
     */
    private static Random createRandomForLevel(ItemStack stack, int level) {
        // Because the seed includes the wall-clock time, two calls for the same stack and level
        // normally roll different results.
        long seed = stack.hashCode() + level + System.currentTimeMillis();
        return new Random(seed);
    }
}
