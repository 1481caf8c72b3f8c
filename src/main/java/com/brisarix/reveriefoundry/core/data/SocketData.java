package com.brisarix.reveriefoundry.core.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * Socket 槽位数据
 * <p>
 * 存储每个槽位中放置的物品信息。
 * </p>
 *
 * @param slots 槽位数据列表
 */
public record SocketData(List<SocketData.SlotData> slots) {

    /**
     * Holds zero slots, not SLOT_COUNT. getSlot reports missing indices as SlotData.EMPTY.
     */
    public static final SocketData EMPTY = new SocketData(new ArrayList<>());

    /** 槽位数量 */
    public static final int SLOT_COUNT = 5;

    /**
     * A missing "slots" key decodes as an empty list.
     */
    public static final Codec<SocketData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            SlotData.CODEC.listOf().fieldOf("slots").orElse(new ArrayList<>()).forGetter(SocketData::slots)
    ).apply(instance, SocketData::new));

    public static final StreamCodec<ByteBuf, SocketData> STREAM_CODEC = StreamCodec.composite(
            SlotData.STREAM_CODEC.apply(ByteBufCodecs.list()), SocketData::slots,
            SocketData::new);

    /**
     * 获取指定槽位的数据
     *
     * @param index 槽位索引
     * @return 槽位数据，超出范围返回 EMPTY
     */
    public SlotData getSlot(int index) {
        // Reads past the end return EMPTY, so a short list behaves like one padded with empty
        // slots.
        if (index < 0 || index >= slots.size()) {
            return SlotData.EMPTY;
        }
        return slots.get(index);
    }

    /**
     * 设置指定槽位的数据
     *
     * @param index 槽位索引
     * @param slot  槽位数据
     * @return 新的 SocketData
     */
    public SocketData withSlot(int index, SlotData slot) {
        // Works on a copy and leaves this record unchanged. withSlot(3, s) on a one-slot list pads
        // indices 1 and 2 with EMPTY. A negative index throws IndexOutOfBoundsException from set.
        List<SlotData> newList = new ArrayList<>(slots);
        // 确保列表大小足够
        while (newList.size() <= index) {
            newList.add(SlotData.EMPTY);
        }
        newList.set(index, slot);
        return new SocketData(newList);
    }

    /**
     * 单个槽位的数据
     *
     * @param itemId 物品 ID
     * @param count  物品数量
     */
    public record SlotData(int itemId, int count) {

        /**
         * Item id 0 marks an empty slot.
         */
        public static final SlotData EMPTY = new SlotData(0, 0);

        /**
         * The saved keys are "id" and "count". The id is saved as the item's registry name, since
         * numeric ids change when the set of registered items does. Missing keys default to 0,
         * which reads as an empty slot.
         */
        public static final Codec<SlotData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                BuiltInRegistries.ITEM.byNameCodec().xmap(BuiltInRegistries.ITEM::getId, BuiltInRegistries.ITEM::byId)
                        .fieldOf("id").orElse(0).forGetter(SlotData::itemId),
                Codec.INT.fieldOf("count").orElse(0).forGetter(SlotData::count)
        ).apply(instance, SlotData::new));

        public static final StreamCodec<ByteBuf, SlotData> STREAM_CODEC = StreamCodec.composite(
                ByteBufCodecs.INT, SlotData::itemId,
                ByteBufCodecs.INT, SlotData::count,
                SlotData::new
        );

        /**
         * 检查槽位是否为空
         *
         * @return 如果槽位为空返回 true
         */
        public boolean isEmpty() {
            // A slot with count 0 or below is empty even when an id is set.
            return itemId == 0 || count <= 0;
        }
    }
}
