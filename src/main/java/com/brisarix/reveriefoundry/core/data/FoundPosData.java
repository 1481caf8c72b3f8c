/*
 * Wraps one block position as a data component. It is saved under the key pos through
 * BlockPos.CODEC, and the network form reuses that same codec via fromCodec, so both forms share
 * one encoding.
 */
package com.brisarix.reveriefoundry.core.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * 坐标数据组件
 *
 * @param pos 存储的位置
 */
public record FoundPosData(BlockPos pos) {
    public static final Codec<FoundPosData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BlockPos.CODEC.fieldOf("pos").forGetter(FoundPosData::pos)
    ).apply(instance, FoundPosData::new));

    public static final StreamCodec<RegistryFriendlyByteBuf, FoundPosData> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.fromCodec(BlockPos.CODEC), FoundPosData::pos,
            FoundPosData::new
    );
}
