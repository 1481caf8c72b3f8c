/*
 * Keeps saved item stacks and slot indices per player UUID in two static in-memory maps, so one
 * piece of code can stash a player's items and a later one can read them back. save replaces any
 * earlier entry for that UUID and copies both lists. The getters return a fresh empty list when
 * nothing is stored. clear removes the entries from both maps together.
 */
package com.brisarix.reveriefoundry.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.item.ItemStack;

public class ItemCache {
    private static final Map<UUID, List<ItemStack>> SAVED_ITEMS = new HashMap<>();
    private static final Map<UUID, List<Integer>> SAVED_SLOTS = new HashMap<>();

    public static void save(UUID playerUUID, List<ItemStack> items, List<Integer> slots) {
        List<ItemStack> copiedItems = new ArrayList<>();
        for (ItemStack item : items) {
            copiedItems.add(item.copy()); // 必须调用 copy()
        }
        SAVED_ITEMS.put(playerUUID, copiedItems);
        SAVED_SLOTS.put(playerUUID, new ArrayList<>(slots));
    }

    public static List<ItemStack> getItems(UUID playerUUID) {
        return SAVED_ITEMS.getOrDefault(playerUUID, new ArrayList<>());
    }

    public static List<Integer> getSlots(UUID playerUUID) {
        return SAVED_SLOTS.getOrDefault(playerUUID, new ArrayList<>());
    }

    // 判断是否有存档
    public static boolean hasData(UUID playerUUID) {
        return SAVED_ITEMS.containsKey(playerUUID);
    }

    // 取出后清理缓存
    public static void clear(UUID playerUUID) {
        SAVED_ITEMS.remove(playerUUID);
        SAVED_SLOTS.remove(playerUUID);
    }
}
