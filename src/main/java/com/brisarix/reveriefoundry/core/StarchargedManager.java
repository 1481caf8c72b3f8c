/*
 * Reads and writes the starcharged charge data component on Silent Gear items. The maximum comes
 * from the gear's charging value property, and the drain per use comes from CONSUMPTION_PER_LEVEL
 * indexed by the stored level. Every method checks GearHelper.isGear first and does nothing, or
 * returns a zero value or EMPTY, for other stacks. Records are immutable, so each change builds a
 * new StarchargedChargeData and stores it through setChargeData. initChargeData or the
 * two-argument restoreCharge must create the data first, because the other mutators skip data that
 * reads as empty.
 */
package com.brisarix.reveriefoundry.core;

import com.brisarix.reveriefoundry.core.data.StarchargedChargeData;
import com.brisarix.reveriefoundry.registry.RFDataComponents;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.property.NumberProperty;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

public class StarchargedManager {

    /** 每等级每次消耗量 */
    public static final float[] CONSUMPTION_PER_LEVEL = { 0f, 1f, 1.5f, 2f };

    // ================================================================
    // 最大蓄力量计算
    // ================================================================

    /**
     * 计算装备的最大蓄力量
     * 
     * @param stack 物品栈
     * @return 最大蓄力量（charging_value * 1000，非齿轮时为 0）
     */
    public static float getMaxCharge(ItemStack stack) {
        if (!GearHelper.isGear(stack)) {
            return 0f;
        }
        GearPropertiesData data = GearData.getProperties(stack);
        float chargingValue = data.getNumber((NumberProperty) GearProperties.CHARGING_VALUE.get(), 0f);
        // Scales the property by 1000, so a charging value of 0.5 gives a maximum of 500. A
        // missing property falls back to 0, which makes hasStarcharged false and stops
        // initChargeData.
        return chargingValue * 1000f;
    }

    // ================================================================
    // 数据操作
    // ================================================================

    /**
     * 获取装备的蓄力数据
     * 
     * @param stack 物品栈
     * @return 蓄力数据，非齿轮返回 EMPTY
     */
    public static StarchargedChargeData getChargeData(ItemStack stack) {
        if (!GearHelper.isGear(stack)) {
            return StarchargedChargeData.EMPTY;
        }
        StarchargedChargeData data = stack.get(RFDataComponents.STARCHARGED_CHARGE.get());
        // A gear without the component yields EMPTY rather than null, so callers can test isEmpty
        // without a null check.
        return data != null ? data : StarchargedChargeData.EMPTY;
    }

    /**
     * 设置装备的蓄力数据
     * 
     * @param stack 物品栈
     * @param data  蓄力数据
     */
    public static void setChargeData(ItemStack stack, StarchargedChargeData data) {
        if (!GearHelper.isGear(stack)) {
            return;
        }
        stack.set(RFDataComponents.STARCHARGED_CHARGE.get(), data);
    }

    /**
     * 检查装备是否有蓄力数据
     * 
     * @param stack 物品栈
     * @return 如果有蓄力数据组件返回 true
     */
    public static boolean hasChargeData(ItemStack stack) {
        if (!GearHelper.isGear(stack)) {
            return false;
        }
        return stack.has(RFDataComponents.STARCHARGED_CHARGE.get());
    }

    /**
     * 检查装备是否有星蚀词条
     * <p>
     * 通过 charging_value 判定：>0 则有词条，=0 则无词条。
     * </p>
     *
     * @param stack 物品栈
     * @return 如果有 charging_value > 0 返回 true
     */
    public static boolean hasStarcharged(ItemStack stack) {
        if (!GearHelper.isGear(stack)) {
            return false;
        }
        return getMaxCharge(stack) > 0f;
    }

    // ================================================================
    // 基础操作
    // ================================================================

    /**
     * 初始化蓄力数据
     * 
     * @param stack 物品栈
     * @param level 星髓等级（1-3）
     */
    public static void initChargeData(ItemStack stack, int level) {
        if (!GearHelper.isGear(stack)) {
            return;
        }
        // Levels outside 1..3 are rejected here, which keeps the later CONSUMPTION_PER_LEVEL
        // lookup in range for data created this way.
        if (level < 1 || level > 3) {
            return;
        }
        float maxCharge = getMaxCharge(stack);
        if (maxCharge <= 0f) {
            return;
        }
        // New data starts full, with current and max both equal to the computed maximum.
        StarchargedChargeData data = new StarchargedChargeData(maxCharge, maxCharge, level);
        setChargeData(stack, data);
    }

    /**
     * 增加蓄力
     * 
     * @param stack  物品栈
     * @param amount 蓄力量
     */
    public static void addCharge(ItemStack stack, float amount) {
        if (!GearHelper.isGear(stack)) {
            return;
        }
        StarchargedChargeData data = getChargeData(stack);
        // Once current charge reaches 0 the data reads as empty, so this adds nothing. Only
        // initChargeData or the two-argument restoreCharge refill such a stack.
        if (data.isEmpty()) {
            return;
        }
        StarchargedChargeData newData = data.add(amount);
        setChargeData(stack, newData);
    }

    /**
     * 消耗蓄力
     * <p>
     * 根据装备的星髓等级获取消耗量。
     * </p>
     * 
     * @param stack 物品栈
     */
    public static void consumeCharge(ItemStack stack) {
        if (!GearHelper.isGear(stack)) {
            return;
        }
        StarchargedChargeData data = getChargeData(stack);
        if (data.isEmpty()) {
            return;
        }

        int level = data.level();
        // The level is above 0 here, because empty data returned above, and min caps it at 3, so
        // the index falls in 1..3. For example, level 2 drains 2 per call, and a stored level 5
        // drains 2 like level 3.
        float consumption = CONSUMPTION_PER_LEVEL[Math.min(level, 3)];

        // consume floors at 0: with 1.5 left at level 3 the result is 0, not -0.5, and the data
        // then reads as empty.
        StarchargedChargeData newData = data.consume(consumption);
        setChargeData(stack, newData);
    }

    /**
     * 恢复蓄力
     * 
     * @param stack 物品栈
     */
    public static void restoreCharge(ItemStack stack) {
        if (!GearHelper.isGear(stack)) {
            return;
        }
        StarchargedChargeData data = getChargeData(stack);
        if (data.isEmpty()) {
            return;
        }

        // 恢复到最大蓄力量
        StarchargedChargeData newData = new StarchargedChargeData(
                data.maxCharge(), data.maxCharge(), data.level());
        setChargeData(stack, newData);
    }

    /**
     * 恢复蓄力到最大值
     * <p>
     * 无论蓄力是否已用完，都将蓄力恢复至满值。
     * </p>
     * 
     * @param stack 物品栈
     * @param level 星髓等级（最高 3）
     */
    public static void restoreCharge(ItemStack stack, int level) {
        if (!GearHelper.isGear(stack)) {
            return;
        }
        // Unlike the one-argument overload, this recomputes the maximum from the gear and works
        // when no data, or only empty data, is stored.
        float maxCharge = getMaxCharge(stack);
        if (maxCharge <= 0f) {
            return;
        }

        // Only the upper bound is clamped. A level of 0 or below is stored as given, and the
        // resulting data then reads as empty.
        int clampedLevel = Math.min(level, 3);
        StarchargedChargeData data = new StarchargedChargeData(maxCharge, maxCharge, clampedLevel);
        setChargeData(stack, data);
    }

    /**
     * 获取蓄力比例
     * 
     * @param stack 物品栈
     * @return 蓄力比例（0.0-1.0）
     */
    public static float getChargeRatio(ItemStack stack) {
        StarchargedChargeData data = getChargeData(stack);
        if (data.isEmpty()) {
            return 0f;
        }
        // Empty data, including a drained charge of 0, reports 0 here even when a maximum is
        // stored.
        return data.getChargeRatio();
    }

    /**
     * 获取蓄力等级
     * 
     * @param stack 物品栈
     * @return 蓄力等级（1-3），无数据返回 0
     */
    public static int getChargeLevel(ItemStack stack) {
        StarchargedChargeData data = getChargeData(stack);
        if (data.isEmpty()) {
            return 0;
        }
        // A drained stack reads as empty, so it reports 0 here too, not its stored level.
        return data.level();
    }
}
