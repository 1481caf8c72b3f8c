package com.brisarix.reveriefoundry.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * 冷却管理器 - 通用、跨会话持久化
 * 核心特性：
 * 1. 基于世界游戏时间Tick（20 tick = 1秒）
 * 2. 轻量级持久化（缓存未命中时从NBT加载）
 * 3. 内存缓存（ConcurrentHashMap + 惰性加载）
 * 4. 玩家下线时保存并清理缓存
 */
public class CooldownManager {

    // ============== 静态缓存 ==============
    // 结构：Player UUID -> (冷却Key -> 过期Tick)
    private static final Map<UUID, Map<String, Long>> COOLDOWN_CACHE = new ConcurrentHashMap<>();

    // 脏数据标记：哪些玩家的数据需要写回NBT
    private static final Set<UUID> DIRTY_PLAYERS = ConcurrentHashMap.newKeySet();

    // 清理间隔（每多少tick清理一次过期数据）
    private static int CLEANUP_INTERVAL = 197;
    private static int lastCleanupTick = 0;

    // ============== 核心API ==============

    /**
     * 设置冷却（最常用的方法）
     * @param player 玩家
     * @param key 冷却标识（如"fire_skill"）
     * @param durationTicks 时长（tick）20tick = 1秒
     */
    public static void setCooldown(Player player, String key, int durationTicks) {
        UUID uuid = player.getUUID();
        // The stored value is a point on the level's game time, not a length. At game time 1000,
        // a 60-tick cooldown stores 1060. Game time is saved with the world and goes on across
        // respawns and logins, which restart the player's own tickCount at 0.
        long expireTime = player.level().getGameTime() + durationTicks;

        // 存入缓存
        Map<String, Long> cooldowns = COOLDOWN_CACHE.computeIfAbsent(uuid, k -> new ConcurrentHashMap<>());
        cooldowns.put(key, expireTime);

        // 标记为脏数据
        DIRTY_PLAYERS.add(uuid);
    }

    /**
     * 设置以秒为单位的冷却
     * @param player 玩家
     * @param key 冷却标识
     * @param durationSeconds 时长（秒）
     */
    public static void setCooldownSeconds(Player player, String key, int durationSeconds) {
        setCooldown(player, key, durationSeconds * 20);
    }

    /**
     * 检查是否处于冷却中
     * @param player 玩家
     * @param key 冷却标识
     * @return true=冷却中，false=无冷却或冷却已结束（可使用）
     */
    public static boolean hasCooldown(Player player, String key) {
        UUID uuid = player.getUUID();

        // 1. 尝试从缓存获取
        Map<String, Long> cooldowns = COOLDOWN_CACHE.get(uuid);
        // A miss loads from NBT. If the entry is still absent, no unexpired entry was stored, and
        // every later miss repeats the load.
        if (cooldowns == null) {
            // 2. 缓存未命中，尝试从NBT加载
            loadFromPersistentData(player);
            cooldowns = COOLDOWN_CACHE.get(uuid);
            if (cooldowns == null) {
                return false; // 完全没有冷却数据
            }
        }

        Long expireTime = cooldowns.get(key);
        if (expireTime == null) {
            return false; // 该冷却不存在
        }

        // 3. 检查时间
        if (player.level().getGameTime() >= expireTime) {
            // 冷却已过期，清理数据
            cooldowns.remove(key);
            DIRTY_PLAYERS.add(uuid);
            return false;
        }

        return true;
    }

    /**
     * 获取剩余冷却tick数
     * @param player 玩家
     * @param key 冷却标识
     * @return 剩余tick数，0表示无冷却或已结束
     */
    public static int getRemainingTicks(Player player, String key) {
        UUID uuid = player.getUUID();

        // 快速路径：缓存中有数据
        Map<String, Long> cooldowns = COOLDOWN_CACHE.get(uuid);
        if (cooldowns == null) {
            // 尝试从NBT加载
            loadFromPersistentData(player);
            cooldowns = COOLDOWN_CACHE.get(uuid);
            if (cooldowns == null) {
                return 0;
            }
        }

        Long expireTime = cooldowns.get(key);
        if (expireTime == null) {
            return 0;
        }

        // The value is cast to int and then clamped. expireTime 1060 at game time 1000 gives 60,
        // and anything past expiry gives 0. The entry is not removed here.
        int remaining = (int)(expireTime - player.level().getGameTime());
        return Math.max(0, remaining);
    }

    /**
     * 获取剩余冷却秒数
     * @param player 玩家
     * @param key 冷却标识
     * @return 剩余秒数（向上取整）
     */
    public static int getRemainingSeconds(Player player, String key) {
        // This rounds up: 21 ticks shows as 2 seconds, and 0 ticks as 0.
        return (int) Math.ceil(getRemainingTicks(player, key) / 20.0);
    }

    /**
     * 清除指定冷却
     */
    public static void clearCooldown(Player player, String key) {
        UUID uuid = player.getUUID();
        Map<String, Long> cooldowns = COOLDOWN_CACHE.get(uuid);
        // With no cached map nothing is loaded or changed. A removed key is also dropped from NBT at
        // once, so a later reload from NBT does not bring it back.
        if (cooldowns != null && cooldowns.remove(key) != null) {
            DIRTY_PLAYERS.add(uuid);
            saveToPersistentData(player, cooldowns);
        }
    }

    /**
     * 清除玩家所有冷却
     */
    public static void clearAllCooldowns(Player player) {
        UUID uuid = player.getUUID();
        COOLDOWN_CACHE.remove(uuid);
        DIRTY_PLAYERS.add(uuid); // 标记为需要保存（保存空数据）

        // 立即清空NBT
        saveToPersistentData(player, new ConcurrentHashMap<>());
    }

    // ============== 持久化逻辑 ==============

    /**
     * 惰性加载：从NBT读取冷却数据
     * 在缓存未命中或玩家登录时调用
     */
    private static void loadFromPersistentData(Player player) {
        CompoundTag persistentData = player.getPersistentData();
        CompoundTag cooldownTag = persistentData.getCompound("CooldownData");

        if (cooldownTag.isEmpty()) {
            return; // 没有保存数据
        }

        UUID uuid = player.getUUID();
        Map<String, Long> cooldowns = new ConcurrentHashMap<>();

        // 遍历所有键值对
        for (String key : cooldownTag.getAllKeys()) {
            long expireTime = cooldownTag.getLong(key);
            // 只加载未过期的冷却
            if (expireTime > player.level().getGameTime()) {
                cooldowns.put(key, expireTime);
            }
        }

        // The cache entry is only created when at least one entry survived; otherwise the player
        // stays uncached.
        if (!cooldowns.isEmpty()) {
            COOLDOWN_CACHE.put(uuid, cooldowns);
        }
    }

    /**
     * 保存到NBT
     */
    private static void saveToPersistentData(Player player, Map<String, Long> cooldowns) {
        CompoundTag persistentData = player.getPersistentData();
        CompoundTag cooldownTag = new CompoundTag();

        // 只保存未过期的冷却
        for (Map.Entry<String, Long> entry : cooldowns.entrySet()) {
            if (entry.getValue() > player.level().getGameTime()) {
                cooldownTag.putLong(entry.getKey(), entry.getValue());
            }
        }

        // This replaces the whole tag, so keys no longer in the map are dropped from NBT.
        persistentData.put("CooldownData", cooldownTag);
    }

    // ============== 事件处理 ==============

    /**
     * 服务器Tick处理 - 定期清理缓存中的过期冷却
     */
    public static void tickCleanup(MinecraftServer server) {
        int currentTick = server.getTickCount();

        // 1. 定期清理过期数据
        if (currentTick - lastCleanupTick >= CLEANUP_INTERVAL) {
            lastCleanupTick = currentTick;
            Iterator<Map.Entry<UUID, Map<String, Long>>> mainIterator = COOLDOWN_CACHE.entrySet().iterator();

            while (mainIterator.hasNext()) {
                Map.Entry<UUID, Map<String, Long>> entry = mainIterator.next();
                UUID uuid = entry.getKey();
                Map<String, Long> cooldowns = entry.getValue();
                boolean hasExpired = false;

                ServerPlayer player = server.getPlayerList().getPlayer(uuid);
                // Offline players are skipped, and their entries are left in place.
                if (player == null) continue;

                // 清理该玩家的过期冷却
                Iterator<Map.Entry<String, Long>> it = cooldowns.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Long> cooldown = it.next();
                    // This compares with the level's game time, not the server tick, since
                    // expiries are stored in that clock.
                    if (player.level().getGameTime() >= cooldown.getValue()) {
                        it.remove(); // 清理过期冷却
                        hasExpired = true;
                    }
                }

                // 如果有清理操作，标记为脏数据
                if (hasExpired) {
                    DIRTY_PLAYERS.add(uuid);
                }

                // 如果缓存为空，移除这个条目
                if (cooldowns.isEmpty()) {
                    // Iterator removal is supported on ConcurrentHashMap views. Once the entry is
                    // removed, the next query for this player reloads from NBT.
                    mainIterator.remove(); // 释放内存
                }
            }
        }
    }

    /**
     * 玩家下线事件 - 保存并清理内存
     * @param player 下线的玩家
     */
    public static void onPlayerLogout(ServerPlayer player) {
        UUID uuid = player.getUUID();

        // 1. 保存冷却数据
        Map<String, Long> cooldowns = COOLDOWN_CACHE.get(uuid);
        // With no cached entries, the existing NBT tag is left unchanged.
        if (cooldowns != null && !cooldowns.isEmpty()) {
            saveToPersistentData(player, cooldowns);
        }
        // 2. 移除内存缓存
        COOLDOWN_CACHE.remove(uuid);
        DIRTY_PLAYERS.remove(uuid);
    }

    /**
     * 玩家登录事件 - 预加载
     */
    public static void onPlayerLogin(ServerPlayer player) {
        // 预加载数据，减少游戏过程中的读取延迟
        loadFromPersistentData(player);
    }


    // ============== 实用工具 ==============

    /**
     * 获取玩家所有活跃冷却（剩余tick数）
     */
    public static Map<String, Integer> getActiveCooldowns(Player player) {
        // This reads the cache only, without loading from NBT. Ended entries are left out of the
        // result but not removed.
        Map<String, Integer> result = new HashMap<>();
        UUID uuid = player.getUUID();

        Map<String, Long> cooldowns = COOLDOWN_CACHE.get(uuid);
        if (cooldowns != null) {
            for (Map.Entry<String, Long> entry : cooldowns.entrySet()) {
                int remaining = (int)(entry.getValue() - player.level().getGameTime());
                if (remaining > 0) {
                    result.put(entry.getKey(), remaining);
                }
            }
        }

        return result;
    }
}
