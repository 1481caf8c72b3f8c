/*
 * Immutable record of a gear's current charge, maximum charge and level. Its Codec saves them as
 * current_charge, max_charge and level, and its StreamCodec sends two floats and a variable-length
 * int. Changes return new records, and any non-positive field makes the record count as empty.
 */
package com.brisarix.reveriefoundry.core.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * 星蚀蓄力量数据组件
 * <p>
 * 用于存储装备的蓄力状态和星髓等级。
 * </p>
 *
 * @param currentCharge 当前蓄力量
 * @param maxCharge     最大蓄力量
 * @param level         星髓等级（1-3）
 */
public record StarchargedChargeData(
        float currentCharge,
        float maxCharge,
        int level) {
    /**
     * All-zero instance returned wherever no charge data applies; isEmpty is true for it.
     */
    public static final StarchargedChargeData EMPTY = new StarchargedChargeData(0f, 0f, 0);

    public static final Codec<StarchargedChargeData> CODEC = RecordCodecBuilder.create(inst -> inst
            .group(
                    Codec.FLOAT.fieldOf("current_charge").forGetter(StarchargedChargeData::currentCharge),
                    Codec.FLOAT.fieldOf("max_charge").forGetter(StarchargedChargeData::maxCharge),
                    Codec.INT.fieldOf("level").forGetter(StarchargedChargeData::level))
            .apply(inst, StarchargedChargeData::new));

    public static final StreamCodec<RegistryFriendlyByteBuf, StarchargedChargeData> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.FLOAT,
            StarchargedChargeData::currentCharge,
            ByteBufCodecs.FLOAT,
            StarchargedChargeData::maxCharge,
            ByteBufCodecs.VAR_INT,
            StarchargedChargeData::level,
            StarchargedChargeData::new);

    /**
     * 获取蓄力比例
     *
     * @return 蓄力比例（0.0-1.0）
     */
    public float getChargeRatio() {
        // Guards against division by zero and caps the ratio at 1. For example, 300 of 500 gives
        // 0.6, and a current above the maximum gives 1.
        return maxCharge > 0 ? Math.min(currentCharge / maxCharge, 1.0f) : 0f;
    }

    /**
     * 消耗蓄力
     *
     * @param amount 消耗量
     * @return 新的 StarchargedChargeData
     */
    public StarchargedChargeData consume(float amount) {
        // Clamped at 0, so 1 minus 2 gives 0. Maximum and level carry over unchanged.
        return new StarchargedChargeData(Math.max(0, currentCharge - amount), maxCharge, level);
    }

    /**
     * 增加蓄力
     *
     * @param amount 增加量
     * @return 新的 StarchargedChargeData
     */
    public StarchargedChargeData add(float amount) {
        // Clamped at maxCharge, so 450 plus 100 with a maximum of 500 gives 500.
        return new StarchargedChargeData(Math.min(maxCharge, currentCharge + amount), maxCharge, level);
    }

    /**
     * 检查是否为空
     *
     * @return 如果蓄力量、最大蓄力量或等级不大于 0 则返回 true
     */
    public boolean isEmpty() {
        // A current charge of 0 is enough on its own, so a drained record is treated the same as
        // missing data.
        return currentCharge <= 0 || maxCharge <= 0 || level <= 0;
    }
}
