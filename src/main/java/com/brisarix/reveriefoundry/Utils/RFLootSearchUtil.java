/*
 * Finds, on the client, the nearest Lootr container that the local player has not opened, whether
 * a block entity or a chest minecart, and highlights it. searchWithCache reuses its last answer
 * while the player stays within 3 blocks of the last search position and the configured tick
 * window has not passed. Otherwise it scans block entities in loaded chunks and minecarts in a
 * box, keeps the closer hit by squared distance, and stores the position, tick and result in the
 * shared LootLocatorClientData singleton. When a minecart wins, its UUID is stored there so
 * getTrackedMinecart can find the moving entity later. Both glow methods use that tracked minecart
 * first and fall back to the block position.
 */
package com.brisarix.reveriefoundry.Utils;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.client.renderer.LootGlowManager;
import com.brisarix.reveriefoundry.client.renderer.LootLocatorClientData;
import com.brisarix.reveriefoundry.mixin.accessor.ClientLevelAccessor;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import noobanidus.mods.lootr.common.api.data.ILootrInfoProvider;
import noobanidus.mods.lootr.common.entity.LootrChestMinecartEntity;

/**
 * Reverie Foundry 战利品搜索工具类（客户端）
 * 用于查找最近的未打开战利品容器，包括Lootr方块和LootrChestMinecartEntity
 * <p>
 * 实现策略：
 * 1. 首先搜索方块实体
 * 2. 然后搜索实体（矿车）
 * 3. 比较距离，返回最近的选择
 * <p>
 * 搜索缓存策略：
 * - 搜索结果会被缓存，缓存持续时间由配置文件决定
 * - 玩家移动超过3格后缓存失效，执行新的搜索
 * - 缓存数据存储在 LootLocatorClientData 中
 */
@OnlyIn(Dist.CLIENT)
public final class RFLootSearchUtil {
    // ========== 私有构造函数 ==========

    private RFLootSearchUtil() {
        // 工具类，防止实例化
    }

    /**
     * 在玩家附近的区块中搜索最近的容器（带缓存）
     *
     * @param level       客户端世界
     * @param player      玩家对象（用于检查openers）
     * @param currentTick 当前tick
     * @return 容器方块坐标，如果未找到则返回null
     */
    @Nullable
    public static BlockPos searchWithCache(Level level, Player player, int currentTick) {
        BlockPos playerPos = player.blockPosition();
        LootLocatorClientData cache = LootLocatorClientData.getInstance();

        // distSqr is squared, so 9.0 means within 3 blocks of the last search position: a move of
        // (2, 0, 2) gives 8 and keeps the cache, while (3, 0, 1) gives 10 and forces a search.
        boolean playerDidntMoveMuch = cache.getLastSearchPos() != null
                && playerPos
                        .distSqr(cache.getLastSearchPos()) <= 9.0;

        // 获取缓存持续时间配置
        Integer cacheDuration = Config.CLIENT.lootFinderSearchCacheDuration.get();

        // 检查缓存是否有效且仍在有效期内
        boolean isCacheApplicable = cache.getLastSearchTime() > 0
                && (currentTick - cache.getLastSearchTime()) <= cacheDuration
                && playerDidntMoveMuch;

        // A stored time of 0 or less means no earlier search. The window is inclusive: with a
        // duration of 20 and a search at tick 100, ticks up to 120 reuse the result. A cached null
        // is returned too, so a search that found nothing is not repeated until the cache expires
        // or the player moves.
        if (isCacheApplicable) {
            // 缓存有效且在有效期内，直接使用缓存结果
            return cache.getLastSearchResult();
        } else {
            // 缓存无效或已过期：执行新搜索
            Integer maxRadiusXZ = Config.CLIENT.lootFinderSearchRadiusXZ.get();
            Integer maxRadiusY = Config.CLIENT.lootFinderSearchRadiusY.get();

            // 1. 搜索方块容器
            BlockPos nearestContainer = searchContainers(level, player, playerPos, maxRadiusXZ, maxRadiusY);
            // If no block was found, nearestDistance stays at Double.MAX_VALUE, so any minecart
            // found wins.
            double nearestDistance = Double.MAX_VALUE;
            BlockPos result = null;

            if (nearestContainer != null) {
                nearestDistance = playerPos.distSqr(nearestContainer);
                result = nearestContainer;
            }

            // 2. 搜索LootrChestMinecartEntity矿车
            LootrChestMinecartEntity nearestMinecart = searchMinecarts(level, playerPos, maxRadiusXZ, maxRadiusY);
            if (nearestMinecart != null) {
                double minecartDistance = playerPos.distSqr(nearestMinecart.blockPosition());
                // 如果矿车更近，更新结果
                if (minecartDistance < nearestDistance) {
                    // Ties go to the block because the minecart must be strictly closer, and a
                    // minecart is measured from the block position it occupies.
                    result = nearestMinecart.blockPosition();

                    // These two fields decide what getTrackedMinecart returns until the next fresh
                    // search; a cache hit leaves them as they were.
                    cache.setTrackedEntityUUID(nearestMinecart.getUUID());
                    cache.setTrackingEntity(true);
                } else {
                    // 方块更近，不追踪矿车实体
                    cache.setTrackingEntity(false);
                    cache.setTrackedEntityUUID(null);
                }
            } else {
                // 未找到矿车，不追踪实体
                cache.setTrackingEntity(false);
                cache.setTrackedEntityUUID(null);
            }

            // 更新缓存
            cache.setLastSearchPos(playerPos);
            // Position, result and tick are stored together so the next call can test distance and
            // age against this search.
            cache.setLastSearchResult(result);
            cache.setLastSearchTime(currentTick);

            return result;
        }
    }

    /**
     * 根据UUID查找实体
     *
     * @param level 客户端世界
     * @param uuid  实体UUID
     * @return 找到的实体，如果不存在则返回null
     */
    @Nullable
    public static Entity findEntityByUUID(Level level, UUID uuid) {
        // The lookup goes through the client level's entity getter exposed by the accessor mixin;
        // any other Level type gives null.
        if (level instanceof ClientLevel clientLevel) {
            // 通过客户端世界的实体获取器按UUID查找
            return ((ClientLevelAccessor) clientLevel).invokeGetEntities().get(uuid);
        }
        return null;
    }

    /**
     * 获取当前追踪的矿车实体（用于实时位置更新）
     *
     * @param level 客户端世界
     * @return 当前追踪的矿车，如果没有则返回null
     */
    @Nullable
    public static LootrChestMinecartEntity getTrackedMinecart(Level level) {
        LootLocatorClientData cache = LootLocatorClientData.getInstance();
        // Both the tracking flag and a UUID are required, and a UUID that no longer resolves, or
        // resolves to another entity type, also gives null.
        if (!cache.isTrackingEntity() || cache.getTrackedEntityUUID() == null) {
            return null;
        }
        if (level instanceof ClientLevel clientLevel) {
            Entity entity = findEntityByUUID(clientLevel, cache.getTrackedEntityUUID());
            return entity instanceof LootrChestMinecartEntity minecart
                    ? minecart
                    : null;
        }
        return null;
    }

    /**
     * 在客户端搜索最近的未打开Lootr容器方块
     *
     * @param level      客户端世界
     * @param player     玩家对象
     * @param playerPos  玩家位置
     * @param maxRadiusXZ 水平搜索半径（XZ轴）
     * @param maxRadiusY  垂直搜索半径（Y轴）
     * @return 最近容器坐标，未找到返回null
     */
    @Nullable
    private static BlockPos searchContainers(Level level, Player player, BlockPos playerPos,
                                             int maxRadiusXZ, int maxRadiusY) {
        BlockPos nearestContainer = null;
        double nearestDistanceSq = Double.MAX_VALUE;

        // The block radius is turned into chunks plus one to cover the partial chunk at each edge:
        // a radius of 40 gives 40 >> 4 = 2, plus 1 = 3, so a 7 by 7 grid of chunks is scanned.
        int chunkRadius = (maxRadiusXZ >> 4) + 1;
        int playerChunkX = playerPos.getX() >> 4;
        int playerChunkZ = playerPos.getZ() >> 4;

        for (int chunkX = playerChunkX - chunkRadius; chunkX <= playerChunkX + chunkRadius; chunkX++) {
            for (int chunkZ = playerChunkZ - chunkRadius; chunkZ <= playerChunkZ + chunkRadius; chunkZ++) {
                // Loading is tested at the chunk's corner column at the player's height, and
                // unloaded chunks are skipped before getChunk is called.
                boolean isChunkLoaded = level.isLoaded(new BlockPos(chunkX << 4, playerPos.getY(), chunkZ << 4));
                if (isChunkLoaded) {
                    LevelChunk chunk = level.getChunk(chunkX, chunkZ);
                    Map<BlockPos, BlockEntity> blockEntities = chunk.getBlockEntities();
                    for (Map.Entry<BlockPos, BlockEntity> entry : blockEntities.entrySet()) {
                        BlockPos pos = entry.getKey();
                        BlockEntity blockEntity = entry.getValue();
                        // Only Lootr info providers that this player has not opened get through;
                        // the bounds test that follows uses separate XZ and Y limits, which form a
                        // box, not a sphere.
                        if (!isUnopenedContainer(blockEntity, player)) {
                            continue;
                        }
                        int dx = pos.getX() - playerPos.getX();
                        int dy = pos.getY() - playerPos.getY();
                        int dz = pos.getZ() - playerPos.getZ();
                        boolean isWithinSearchRadius = Math.abs(dx) <= maxRadiusXZ
                                && Math.abs(dz) <= maxRadiusXZ
                                && Math.abs(dy) <= maxRadiusY;
                        if (!isWithinSearchRadius) {
                            continue;
                        }
                        // Squared distances are compared, so no square root is needed, and the
                        // strict less-than keeps the first container met at an equal distance,
                        // which depends on map iteration order.
                        int distanceSq = dx *
                                dx +
                                dy *
                                dy +
                                dz *
                                dz;
                        if (distanceSq < nearestDistanceSq) {
                            nearestDistanceSq = distanceSq;
                            nearestContainer = pos;
                        }
                    }
                }
            }
        }
        return nearestContainer;
    }

    /**
     * 在客户端搜索最近的LootrChestMinecartEntity
     *
     * @param level      客户端世界
     * @param playerPos  玩家位置
     * @param maxRadiusXZ 水平搜索半径（XZ轴）
     * @param maxRadiusY  垂直搜索半径（Y轴）
     * @return 最近矿车实体，未找到返回null
     */
    @Nullable
    private static LootrChestMinecartEntity searchMinecarts(Level level, BlockPos playerPos,
                                                              int maxRadiusXZ, int maxRadiusY) {
        // The box uses the same XZ and Y radii as the block search, measured from the player's
        // integer block coordinates.
        AABB searchBox = new AABB(playerPos.getX() - maxRadiusXZ,
                playerPos.getY() - maxRadiusY,
                playerPos.getZ() - maxRadiusXZ,
                playerPos.getX() +
                        maxRadiusXZ,
                playerPos.getY() +
                        maxRadiusY,
                playerPos.getZ() +
                        maxRadiusXZ);
        List<LootrChestMinecartEntity> minecarts = level.getEntitiesOfClass(LootrChestMinecartEntity.class, searchBox);
        LootrChestMinecartEntity nearestMinecart = null;
        double nearestDistance = Double.MAX_VALUE;
        for (LootrChestMinecartEntity minecart : minecarts) {
            // Minecarts the client already marks as opened are skipped.
            if (minecart.isClientOpened()) {
                continue;
            }
            BlockPos minecartPos = minecart.blockPosition();
            double distance = playerPos.distSqr(minecartPos);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearestMinecart = minecart;
            }
        }
        return nearestMinecart;
    }

    /**
     * 检查方块实体是否为未打开的容器
     *
     * @param blockEntity 方块实体
     * @param player      玩家对象（必须）
     * @return true表示是未打开的容器
     */
    private static boolean isUnopenedContainer(BlockEntity blockEntity, Player player) {
        // 检查是否为ILootrInfoProvider
        if (blockEntity instanceof ILootrInfoProvider provider) {
            Set<UUID> openers = provider.getActualOpeners();
            // A null opener set counts as unopened; otherwise the container counts as unopened
            // only if this player's UUID is absent.
            if (openers == null) {
                // 没有打开者记录，视为未打开
                return true;
            }
            return !openers.contains(player.getUUID());
        }
        return false;
    }

    // ========== 高亮调用接口 ==========

    /**
     * 执行光效高亮操作
     * 优先检查矿车，然后检查方块
     *
     * @param level      客户端世界
     * @param player     玩家对象
     * @param foundPos   搜索到的方块位置（可能为null）
     * @return 是否成功激活高亮
     */
    public static boolean executeGlow(Level level, Player player, @Nullable BlockPos foundPos) {
        // 检查是否启用高亮功能
        if (!Config.COMMON.lootFinderEnableGlow.get()) {
            return false;
        }

        // On the server side nothing happens, even when the config enables glow.
        if (!level.isClientSide) {
            return false;
        }

        // 优先检查矿车
        LootrChestMinecartEntity minecart = getTrackedMinecart(level);
        // A tracked minecart takes priority over foundPos, since tracking is set only when the
        // last fresh search found the minecart strictly closer.
        if (minecart != null) {
            LootGlowManager.activateGlowForEntity(minecart);
            return true;
        }

        // 检查方块
        if (foundPos != null) {
            LootGlowManager.activateGlow(foundPos);
            return true;
        }

        return false;
    }

    /**
     * 执行光效高亮操作（自动搜索最近容器）
     * 优先检查矿车，然后检查方块
     *
     * @param player 玩家对象
     * @return 是否成功激活高亮
     */
    public static boolean executeGlowAuto(Player player) {
        // 检查是否启用高亮功能
        if (!Config.COMMON.lootFinderEnableGlow.get()) {
            return false;
        }

        // The player's own tickCount serves as the cache clock, so cache age is measured in that
        // player's ticks.
        Level level = player.level();
        if (!level.isClientSide) {
            return false;
        }

        // The search runs first, so the tracked minecart below is the one it chose, not one left
        // over from an earlier search.
        BlockPos foundPos = searchWithCache(level, player, player.tickCount);

        // 优先检查矿车
        LootrChestMinecartEntity minecart = getTrackedMinecart(level);
        if (minecart != null) {
            LootGlowManager.activateGlowForEntity(minecart);
            return true;
        }

        // 检查方块
        if (foundPos != null) {
            LootGlowManager.activateGlow(foundPos);
            return true;
        }

        // False means neither a tracked minecart nor a container position was available.
        return false;
    }
}
