/*
 * Holds the selected mining mode as a plain string, stored under the key mode and sent as UTF-8
 * text. The string is kept exactly as given.
 */
package com.brisarix.reveriefoundry.core.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * 挖掘模式数据组件
 * <p>
 * 存储当前选择的挖掘模式类型。
 * </p>
 *
 * @param mode 当前模式类型
 */
public record MiningModeData(String mode) {

    /**
     * Preset instance whose mode is small_tunnel.
     */
    public static final MiningModeData DEFAULT = new MiningModeData("small_tunnel");

    public static final Codec<MiningModeData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("mode").forGetter(MiningModeData::mode)
    ).apply(instance, MiningModeData::new));

    public static final StreamCodec<ByteBuf, MiningModeData> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, MiningModeData::mode,
            MiningModeData::new
    );
}
