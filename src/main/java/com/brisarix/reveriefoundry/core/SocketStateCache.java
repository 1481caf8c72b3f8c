/*
 * Keeps per-player state in memory, keyed by player UUID, in two static concurrent maps: named
 * feature flags and arbitrary temporary values. Inner maps are created on first write. Reads for
 * an unknown player fall back to false or null. clearPlayer drops both maps for a player together.
 */
package com.brisarix.reveriefoundry.core;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerPlayer;

public class SocketStateCache {
    private static final Map<UUID, Map<String, Boolean>> playerFeatures = new ConcurrentHashMap<>();
    private static final Map<UUID, Map<String, Object>> playerTempData = new ConcurrentHashMap<>();

    public static void enableFeature(ServerPlayer player, String featureId) {
        UUID uuid = player.getUUID();
        // computeIfAbsent creates the inner map atomically, so two concurrent first writes for one
        // player share a single map.
        playerFeatures.computeIfAbsent(uuid, k -> new ConcurrentHashMap<>()).put(featureId, true);
    }

    public static void disableFeature(ServerPlayer player, String featureId) {
        UUID uuid = player.getUUID();
        Map<String, Boolean> features = playerFeatures.get(uuid);
        // With no map there is nothing to turn off, since isFeatureEnabled already reads false for
        // that player.
        if (features != null) {
            features.put(featureId, false);
        }
    }

    public static boolean isFeatureEnabled(ServerPlayer player, String featureId) {
        Map<String, Boolean> features = playerFeatures.get(player.getUUID());
        // A flag that was never set reads as null, which counts as disabled just like an explicit
        // false.
        return features != null && Boolean.TRUE.equals(features.get(featureId));
    }

    public static void clearPlayer(ServerPlayer player) {
        playerFeatures.remove(player.getUUID());
        playerTempData.remove(player.getUUID());
    }

    public static Map<String, Boolean> getEnabledFeatures(ServerPlayer player) {
        // A known player gets the live inner map; otherwise a new empty map that is not stored, so
        // writes to it are kept nowhere.
        return playerFeatures.getOrDefault(player.getUUID(), new ConcurrentHashMap<>());
    }

    public static void setPlayerValue(ServerPlayer player, String key, Object value) {
        UUID uuid = player.getUUID();
        playerTempData.computeIfAbsent(uuid, k -> new ConcurrentHashMap<>()).put(key, value);
    }

    public static Object getPlayerValue(ServerPlayer player, String key) {
        Map<String, Object> data = playerTempData.get(player.getUUID());
        return data != null ? data.get(key) : null;
    }

    public static void removePlayerValue(ServerPlayer player, String key) {
        Map<String, Object> data = playerTempData.get(player.getUUID());
        if (data != null) {
            data.remove(key);
        }
    }
}
