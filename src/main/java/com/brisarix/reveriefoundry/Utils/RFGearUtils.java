/*
 * Reads and writes the socket contents of a sword stack, which are stored in a SocketData
 * component holding an item registry id and a count for each slot index. The usable slot count
 * comes from the gear's socket-slot property, clamped to 3..9. That count bounds the bulk reader
 * and the two sync methods that copy between the component and the socket screen's
 * ItemStackHandler. Writers build new data through withSlot and set it back on the stack, and
 * every write that adds an item stores a count of 1. isValidSocketItem decides which stacks may be
 * socketed, and returnRemovedSocketItems hands back items left in slots beyond a reduced count.
 */
package com.brisarix.reveriefoundry.Utils;

import com.brisarix.reveriefoundry.api.SocketStateAPI;
import com.brisarix.reveriefoundry.core.data.SocketData;
import com.brisarix.reveriefoundry.registry.RFDataComponents;
import com.brisarix.reveriefoundry.registry.gear.RFGearProperties;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.util.GearData;

public class RFGearUtils {

    // 插槽数量常量
    public static final int MIN_SOCKET_COUNT = 3;
    /**
     * With MIN_SOCKET_COUNT, this bounds getSocketSlotCount, so arrays and loops sized from it
     * never exceed nine slots.
     */
    public static final int MAX_SOCKET_COUNT = 9;

    /**
     * 获取剑上的插槽数量
     * 基础3个插槽 + 插槽属性修改
     * 上限9个插槽
     *
     * @param sword 灵魂大剑
     * @return 插槽数量 (3-9)
     */
    public static int getSocketSlotCount(ItemStack sword) {
        GearPropertiesData properties = GearData.getProperties(sword);
        float bonus = properties.getNumber(RFGearProperties.SOCKET_SLOTS);
        // The bonus is rounded to the nearest whole slot before clamping: 2.6 gives 3 + 3 = 6, 8
        // gives 11 and is lowered to 9, and -1.4 rounds to -1, giving 2, which is raised to 3.
        int count = MIN_SOCKET_COUNT + Math.round(bonus);
        return Math.min(MAX_SOCKET_COUNT, Math.max(MIN_SOCKET_COUNT, count));
    }

    /**
     * 检查物品是否可以放入镶嵌槽（不依赖玩家）
     *
     * @param stack 物品
     * @return 是否可以放入任意镶嵌槽
     */
    public static boolean isValidSocketItem(ItemStack stack) {
        // With no player, food is always rejected, so only the two tag checks can succeed.
        return isValidSocketItem(stack, null);
    }

    /**
     * 检查物品是否可以放入镶嵌槽
     * - 灵魂碎片标签物品始终可以放入
     * - 暴食的权能标签物品始终可以放入
     * - 任何食物需要玩家满足食物兼容条件
     *
     * @param stack  物品
     * @param player 玩家（可为 null）
     * @return 是否可以放入任意镶嵌槽
     */
    public static boolean isValidSocketItem(ItemStack stack, Player player) {
        // Empty stacks are rejected before any tag lookup.
        if (stack.isEmpty()) {
            return false;
        }

        // 灵魂碎片：始终可以镶嵌
        TagKey<Item> SOCKET_FRAGMENT_TAG = TagKey.create(
                BuiltInRegistries.ITEM.key(),
                ResourceLocation.fromNamespaceAndPath("reveriefoundry", "socket_fragments"));
        // The tag keys are rebuilt on every call from fixed ids in the reveriefoundry namespace,
        // and a stack in either tag passes whatever the player.
        if (stack.is(SOCKET_FRAGMENT_TAG)) {
            return true;
        }

        // 暴食的权能：始终可以镶嵌
        TagKey<Item> GLUTTONOUS_AUTHORITY_TAG = TagKey.create(
                BuiltInRegistries.ITEM.key(),
                ResourceLocation.fromNamespaceAndPath("reveriefoundry", "gluttonous_authority"));
        if (stack.is(GLUTTONOUS_AUTHORITY_TAG)) {
            return true;
        }

        // 任何食物：需要玩家食物兼容属性满足条件
        FoodProperties food = stack.getItem().getFoodProperties(stack, null);
        if (food != null) {
            // 如果有玩家，检查食物兼容要求
            if (player instanceof ServerPlayer serverPlayer) {
                // Only a ServerPlayer gets a real check, which is delegated to SocketStateAPI; a
                // client-side player or null falls through to false.
                return SocketStateAPI.isFoodCompatible(serverPlayer);
            }
            // 如果没有玩家信息，保守返回 false（不允许）
            return false;
        }

        return false;
    }

    /**
     * 获取灵魂大剑插槽中的物品
     *
     * @param sword 灵魂大剑物品栈
     * @param slot  插槽索引 (0-8)
     * @return 插槽中的物品，如果为空返回 ItemStack.EMPTY
     */
    public static ItemStack getSocketItem(ItemStack sword, int slot) {
        // A stack without the component reads as all slots empty.
        SocketData data = sword.get(RFDataComponents.SOCKET_DATA.get());
        if (data == null) {
            return ItemStack.EMPTY;
        }

        SocketData.SlotData slotData = data.getSlot(slot);
        if (slotData.isEmpty()) {
            return ItemStack.EMPTY;
        }

        // 通过物品ID获取物品
        Item item = BuiltInRegistries.ITEM.byId(slotData.itemId());
        if (item == null) {
            return ItemStack.EMPTY;
        }

        // The stack is rebuilt from the stored id and count only, so any other data the socketed
        // item had is not recovered.
        return new ItemStack(item, slotData.count());
    }

    /**
     * 获取灵魂大剑插槽中的物品ID
     *
     * @param sword 灵魂大剑物品栈
     * @param slot  插槽索引 (0-8)
     * @return 物品 Item ID，如果为空返回 0
     */
    public static int getSocketItemId(ItemStack sword, int slot) {
        SocketData data = sword.get(RFDataComponents.SOCKET_DATA.get());
        if (data == null) {
            return 0;
        }
        // Unlike getSocketItem, this neither tests the slot for emptiness nor resolves the id, so
        // an empty slot reports whatever id its SlotData holds.
        return data.getSlot(slot).itemId();
    }

    /**
     * 检查插槽是否有物品
     *
     * @param sword 灵魂大剑物品栈
     * @param slot  插槽索引 (0-8)
     * @return 是否有物品
     */
    public static boolean hasItemInSocket(ItemStack sword, int slot) {
        SocketData data = sword.get(RFDataComponents.SOCKET_DATA.get());
        if (data == null) {
            return false;
        }
        // Emptiness uses SlotData.isEmpty, the same test getSocketItem applies.
        return !data.getSlot(slot).isEmpty();
    }

    /**
     * 设置灵魂大剑插槽中的物品（通过物品）
     *
     * @param sword 灵魂大剑物品栈
     * @param slot  插槽索引 (0-8)
     * @param item  物品 Item
     */
    public static void setSocketItem(ItemStack sword, int slot, Item item) {
        // The count of this stack does not matter, since the other overload always stores 1.
        setSocketItem(sword, slot, new ItemStack(item, 1));
    }

    /**
     * 设置灵魂大剑插槽中的物品
     *
     * @param sword     灵魂大剑物品栈
     * @param slot      插槽索引 (0-8)
     * @param itemStack 要放入的物品，如果为空则清空插槽
     */
    public static void setSocketItem(ItemStack sword, int slot, ItemStack itemStack) {
        SocketData data = sword.get(RFDataComponents.SOCKET_DATA.get());
        if (data == null) {
            // Missing data starts from SocketData.EMPTY, so setting a slot on a new sword creates
            // the component.
            data = SocketData.EMPTY;
        }

        if (itemStack.isEmpty()) {
            data = data.withSlot(slot, SocketData.SlotData.EMPTY);
        } else {
            // 通过Item获取物品ID
            int itemId = BuiltInRegistries.ITEM.getId(itemStack.getItem());
            // Only the registry id is kept and the count is fixed at 1, so a stack of 16 takes the
            // slot as one item and any components on it are lost.
            data = data.withSlot(slot, new SocketData.SlotData(itemId, 1));
        }

        // The whole component is replaced with the data returned by withSlot.
        sword.set(RFDataComponents.SOCKET_DATA.get(), data);
    }

    /**
     * 清空插槽
     *
     * @param sword 灵魂大剑物品栈
     * @param slot  插槽索引 (0-8)
     */
    public static void clearSocket(ItemStack sword, int slot) {
        SocketData data = sword.get(RFDataComponents.SOCKET_DATA.get());
        if (data == null) {
            // A sword with no socket data is left without the component instead of being given an
            // empty one.
            return;
        }
        data = data.withSlot(slot, SocketData.SlotData.EMPTY);
        sword.set(RFDataComponents.SOCKET_DATA.get(), data);
    }

    /**
     * 清空所有插槽
     *
     * @param sword 灵魂大剑物品栈
     */
    public static void clearAllSockets(ItemStack sword) {
        // This replaces the component with SocketData.EMPTY instead of removing it, so the sword
        // afterwards has socket data with no items.
        sword.set(RFDataComponents.SOCKET_DATA.get(), SocketData.EMPTY);
    }

    /**
     * 获取所有插槽内容
     *
     * @param sword 灵魂大剑物品栈
     * @return 长度为插槽数量的物品数组
     */
    public static ItemStack[] getAllSocketItems(ItemStack sword) {
        // The array length follows the current slot count, so items stored at or beyond that index
        // are not returned.
        int count = getSocketSlotCount(sword);
        ItemStack[] result = new ItemStack[count];
        for (int i = 0; i < count; i++) {
            result[i] = getSocketItem(sword, i);
        }
        return result;
    }

    /**
     * 将ItemStackHandler的内容同步到SocketData
     *
     * @param sword   灵魂大剑物品栈
     * @param handler 镶嵌界面的物品处理器
     */
    public static void syncFromHandler(ItemStack sword, ItemStackHandler handler) {
        // Starting from EMPTY instead of the stored data means every slot not filled from the
        // handler ends up empty, including any at or beyond the slot count.
        SocketData data = SocketData.EMPTY;
        int count = getSocketSlotCount(sword);
        // The loop stops at the smaller of the slot count and the handler size: with 5 sockets and
        // a 9-slot handler, only indices 0 to 4 are read.
        for (int i = 0; i < count && i < handler.getSlots(); i++) {
            ItemStack stack = handler.getStackInSlot(i);
            if (!stack.isEmpty()) {
                // 通过Item获取物品ID
                int itemId = BuiltInRegistries.ITEM.getId(stack.getItem());
                data = data.withSlot(i, new SocketData.SlotData(itemId, 1));
            }
        }
        sword.set(RFDataComponents.SOCKET_DATA.get(), data);
    }

    /**
     * 将SocketData同步到ItemStackHandler
     *
     * @param sword   灵魂大剑物品栈
     * @param handler 镶嵌界面的物品处理器
     */
    public static void syncToHandler(ItemStack sword, ItemStackHandler handler) {
        SocketData data = sword.get(RFDataComponents.SOCKET_DATA.get());
        if (data == null) {
            // Without socket data the handler is not touched, so the stacks it already holds
            // remain.
            return;
        }

        int count = getSocketSlotCount(sword);
        // Handler slots at or beyond the sword's slot count are not written and keep their earlier
        // contents.
        for (int i = 0; i < count && i < handler.getSlots(); i++) {
            SocketData.SlotData slotData = data.getSlot(i);
            if (!slotData.isEmpty()) {
                // 通过物品ID获取物品
                Item item = BuiltInRegistries.ITEM.byId(slotData.itemId());
                if (item != null) {
                    // Each restored stack has a count of 1, matching what the writers store.
                    handler.setStackInSlot(i, new ItemStack(item, 1));
                } else {
                    handler.setStackInSlot(i, ItemStack.EMPTY);
                }
            } else {
                handler.setStackInSlot(i, ItemStack.EMPTY);
            }
        }
    }

    /**
     * 检查插槽中的物品是否与查询物品匹配
     *
     * @param sword      灵魂大剑物品栈
     * @param slot       插槽索引
     * @param targetItem 目标物品
     * @return 如果插槽中的物品与目标物品匹配则返回 true
     */
    public static boolean isSocketItem(ItemStack sword, int slot, Item targetItem) {
        ItemStack stack = getSocketItem(sword, slot);
        // Only item identity is compared; the stored count and any stack data play no part.
        return !stack.isEmpty() && stack.getItem() == targetItem;
    }

    /**
     * 检查插槽中的物品是否在给定的物品列表中
     *
     * @param sword       灵魂大剑物品栈
     * @param slot        插槽索引
     * @param validItems  有效物品集合
     * @return 如果插槽中的物品在列表中则返回 true
     */
    public static boolean isSocketItemInList(ItemStack sword, int slot, Item... validItems) {
        ItemStack stack = getSocketItem(sword, slot);
        if (stack.isEmpty()) {
            return false;
        }
        // An empty varargs list never matches.
        for (Item item : validItems) {
            if (stack.getItem() == item) {
                return true;
            }
        }
        return false;
    }

    /**
     * 清除指定插槽
     *
     * @param sword 灵魂大剑物品栈
     * @param slot  插槽索引
     */
    public static void clearSocketSlot(ItemStack sword, int slot) {
        // This behaves the same as clearSocket: a sword without socket data is left as it is.
        SocketData data = sword.get(RFDataComponents.SOCKET_DATA.get());
        if (data == null) {
            return;
        }
        data = data.withSlot(slot, SocketData.SlotData.EMPTY);
        sword.set(RFDataComponents.SOCKET_DATA.get(), data);
    }

    /**
     * 返回被移除插槽中的物品给玩家
     * 当减少插槽数量时，被丢弃的插槽中的物品会返回给玩家背包
     *
     * @param player         玩家
     * @param weapon         灵魂大剑
     * @param oldSlotCount   原来的插槽数量
     * @param newSlotCount   新的插槽数量
     */
    public static void returnRemovedSocketItems(ServerPlayer player, ItemStack weapon, int oldSlotCount, int newSlotCount) {
        // Only a shrink does anything. For example, going from 7 to 4 slots checks indices 4, 5
        // and 6.
        if (newSlotCount >= oldSlotCount) {
            return;
        }

        // 处理被移除的插槽 (slot >= newSlotCount)
        for (int i = newSlotCount; i < oldSlotCount; i++) {
            // The item is rebuilt from the stored id and count, and the slot is cleared only when
            // it held something.
            ItemStack socketItem = getSocketItem(weapon, i);
            if (!socketItem.isEmpty()) {
                // 尝试放入玩家背包
                if (!player.getInventory().add(socketItem)) {
                    // 如果背包满了，掉落在地面
                    player.drop(socketItem, false);
                }
                // 清空该插槽
                clearSocketSlot(weapon, i);
            }
        }
    }
}
