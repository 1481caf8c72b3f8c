/*
 * Client-side ore highlighter. startScan walks a cylinder around a point on a background thread
 * and publishes up to 3000 ore positions with colors into syncOreList, keyed by packed BlockPos
 * longs. tick is driven from rendering and empties the map 15 seconds after publication.
 * onBlockChanged drops single entries that turn to air. Every change calls
 * ProspectorRender.requestRefresh, and clearing also forgets lastScanCenter so the next scan is
 * not skipped.
 */
package com.brisarix.reveriefoundry.client.renderer.prospector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.common.Tags;
import net.silentchaos512.gear.setup.SgTags;

@OnlyIn(Dist.CLIENT)
public class ProspectorController {

    /**
     * Blocks overlapping scans. It is set before the background task starts and reset on every
     * exit path of that task.
     */
    private static boolean isSearching = false;
    /**
     * Center of the last started scan. It is null before the first scan and after an expiry or
     * clear.
     */
    private static BlockPos lastScanCenter = null;

    // 横向半径 24 格，纵向上下各 16 格
    private static final int SCAN_RADIUS = 24;
    private static final int SCAN_Y_RADIUS = 16;
    
    // 全局限制渲染数量，防止卡顿
    private static final int MAX_ORES = 3000;

    // 存储所有需要渲染的矿石
    // 使用 synchronizedMap 防止多线程读写导致的崩溃
    public static final Map<Long, Integer> syncOreList = Collections.synchronizedMap(new HashMap<>());

    /**
     * Filled lazily by getOreColor and never cleared, so each block's color is computed once.
     */
    private static final Map<Block, Integer> COLOR_CACHE = new HashMap<>();

    // 效果持续时间追踪
    private static long glowStartTime = 0;
    // 盲搜/透视效果持续时间 (15 秒)
    private static final int GLOW_DURATION_SECONDS = 15;

    // 降低检查频率，每调用 100 次检查一次效果是否过期
    private static int tickCounter = 0;
    private static final int CHECK_INTERVAL = 100;

    public static void startScan(BlockPos center) {
        if (isSearching) return;

        // A new center within 24 blocks of the last one on both X and Z is ignored, and Y is not
        // compared. For example, last (0,64,0) and new (20,10,-10) give dx 20 and dz 10, both
        // under 24, so no scan runs.
        if (lastScanCenter != null) {
            int dx = Math.abs(center.getX() - lastScanCenter.getX());
            int dz = Math.abs(center.getZ() - lastScanCenter.getZ());
            if (dx < SCAN_RADIUS && dz < SCAN_RADIUS) {
                return;
            }
        }

        isSearching = true;
        lastScanCenter = center;

        // The scan runs on Minecraft's background executor, so startScan returns at once. Level
        // and player are re-read inside the task because they may have changed by then.
        Util.backgroundExecutor().execute(() -> {
            try {
                net.minecraft.client.multiplayer.ClientLevel currentLevel = Minecraft.getInstance().level;
                net.minecraft.client.player.LocalPlayer currentPlayer = Minecraft.getInstance().player;
                if (currentLevel == null || currentPlayer == null) {
                    isSearching = false;
                    return;
                }

                Map<Long, Integer> newScanList = new HashMap<>();

                int cX = center.getX();
                int cZ = center.getZ();
                int cY = center.getY();
                int minX = cX - SCAN_RADIUS;
                int maxX = cX + SCAN_RADIUS;
                int minZ = cZ - SCAN_RADIUS;
                int maxZ = cZ + SCAN_RADIUS;
                // Y is clamped to build limits. For example, center Y -60 with a world minimum of
                // -64 gives minY -64 rather than -76.
                int minY = Math.max(currentLevel.getMinBuildHeight(), cY - SCAN_Y_RADIUS);
                int maxY = Math.min(currentLevel.getMaxBuildHeight(), cY + SCAN_Y_RADIUS);

                // Squared distances avoid a square root. With radius 24 a column counts when
                // dx*dx+dz*dz is at most 576: offset (20,13) gives 569 and is scanned, while
                // (20,14) gives 596 and is skipped.
                int radiusSq = SCAN_RADIUS * SCAN_RADIUS;

                // 圆柱范围扫描，找到足够数量后提前结束
                outer:
                for (int x = minX; x <= maxX; x++) {
                    int dx = x - cX;
                    for (int z = minZ; z <= maxZ; z++) {
                        int dz = z - cZ;
                        // 圆形判定
                        if (dx * dx + dz * dz > radiusSq) continue;

                        // 获取 Chunk，为空则跳过
                        net.minecraft.world.level.chunk.LevelChunk chunk = currentLevel.getChunk(x >> 4, z >> 4);
                        // x >> 4 floors block coordinates to chunk coordinates, so x -1 maps to
                        // chunk -1 and x 17 to chunk 1.
                        if (chunk == null) continue;

                        for (int y = minY; y <= maxY; y++) {
                            BlockPos pos = new BlockPos(x, y, z);

                            BlockState state = currentLevel.getBlockState(pos);

                            if (isOre(state)) {
                                int color = getOreColor(state);
                                if (color != 0) {
                                    newScanList.put(pos.asLong(), color);
                                    // The labeled break leaves all three loops at 3000 entries.
                                    // When an area holds more ores, the ascending X, then Z, then
                                    // Y order decides which ones are kept.
                                    if (newScanList.size() >= MAX_ORES) break outer;
                                }
                            }
                        }
                    }
                }

                // Previous results are replaced only after the full scan finishes, so a scan that
                // finds nothing empties the map.
                syncOreList.clear();
                syncOreList.putAll(newScanList);

                // The 15-second glow counts from when results are published, not from when the
                // scan was requested.
                glowStartTime = System.currentTimeMillis();
                ProspectorRender.requestRefresh();

                // The flag is reset before the chat message. The message reports how many ores
                // were stored, capped at 3000.
                isSearching = false;
                currentPlayer.sendSystemMessage(Component.translatable("message.reveriefoundry.prospector.found", newScanList.size()));
            } catch (Exception e) {
                isSearching = false;
                e.printStackTrace();
            }
        });
    }

    /**
     * A block counts as ore if it is in the common ores tag or in Silent Gear's prospector hammer
     * target tag.
     */
    private static boolean isOre(BlockState state) {
        return state.is(Tags.Blocks.ORES) || state.is(SgTags.Blocks.PROSPECTOR_HAMMER_TARGETS);
    }

    /**
     * Cached per Block, not per BlockState, so all states of one block share the first computed
     * color.
     */
    private static int getOreColor(BlockState state) {
        Block block = state.getBlock();
        Integer cachedColor = COLOR_CACHE.get(block);

        if (cachedColor != null) {
            return cachedColor;
        }

        int newColor = computeOreColor(state);
        COLOR_CACHE.put(block, newColor);
        return newColor;
    }

    /**
     * Strips, in order, a deepslate_, nether_ or end_ prefix and then an _ore suffix, and matches
     * the rest against known names. For example, deepslate_iron_ore becomes iron and
     * nether_gold_ore becomes gold. Only the registry path is used, so a tin_ore from any
     * namespace matches tin.
     */
    private static int computeOreColor(BlockState state) {
        if (!isOre(state)) return 0;

        ResourceLocation key = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        String oreName = key.getPath();
        if (oreName.startsWith("deepslate_")) {
            oreName = oreName.substring("deepslate_".length());
        }
        if (oreName.startsWith("nether_")) {
            oreName = oreName.substring("nether_".length());
        }
        if (oreName.startsWith("end_")) {
            oreName = oreName.substring("end_".length());
        }
        if (oreName.endsWith("_ore")) {
            oreName = oreName.substring(0, oreName.length() - "_ore".length());
        }

        if (oreName.equals("coal")) return 0xFF3F3F3F;
        if (oreName.equals("iron")) return 0xFFD8AF93;
        if (oreName.equals("copper")) return 0xFFE07A3F;
        if (oreName.equals("gold")) return 0xFFFFD54A;
        if (oreName.equals("redstone")) return 0xFFFF2A2A;
        if (oreName.equals("lapis")) return 0xFF2A4FFF;
        if (oreName.equals("diamond")) return 0xFF4AEDE0;
        if (oreName.equals("emerald")) return 0xFF2AFF6A;
        if (oreName.equals("quartz")) return 0xFFF2F2F2;
        // ancient_debris has no listed prefix or _ore suffix, so it keeps its full name and needs
        // the second comparison.
        if (oreName.equals("debris") || oreName.equals("ancient_debris")) return 0xFF6B4A3A;

        if (oreName.equals("aluminum") || oreName.equals("aluminium")) return 0xFFB8C4D0;
        if (oreName.equals("lead")) return 0xFF6A7A8A;
        if (oreName.equals("nickel")) return 0xFFB0B8A8;
        if (oreName.equals("osmium")) return 0xFF7A9AB8;
        if (oreName.equals("platinum")) return 0xFFE0E8F0;
        if (oreName.equals("silver")) return 0xFFD0D0D0;
        if (oreName.equals("tin")) return 0xFFC8D0D8;
        if (oreName.equals("uranium")) return 0xFF3FFF6A;
        if (oreName.equals("zinc")) return 0xFF9AA8B0;

        if (oreName.equals("iridium")) return 0xFFE8E0C0;
        if (oreName.equals("ruby")) return 0xFFFF2A4A;
        if (oreName.equals("peridot")) return 0xFF9AFF2A;
        if (oreName.equals("sapphire")) return 0xFF2A6AFF;
        if (oreName.equals("cinnabar")) return 0xFFFF4A2A;
        if (oreName.equals("fluorite")) return 0xFF4AFFD0;
        if (oreName.equals("salt")) return 0xFFF0F0F0;
        if (oreName.equals("sulfur") || oreName.equals("sulphur")) return 0xFFFFE02A;

        // Names that match nothing fall back to a tag test: hammer targets get one fixed color and
        // other ores get opaque white, so an ore never yields 0.
        if (state.is(SgTags.Blocks.PROSPECTOR_HAMMER_TARGETS)) return 0xFFFF00FF;

        return 0xFFFFFFFF;
    }

    /**
     * Called once per frame by ProspectorEvents, so the 100-call interval counts frames. At 60
     * frames per second, expiry is checked about every 1.7 seconds.
     */
    public static void tick() {
        tickCounter++;
        if (tickCounter % CHECK_INTERVAL != 0) return;
        if (syncOreList.isEmpty()) return;

        // 检查效果是否过期
        long timePassed = System.currentTimeMillis() - glowStartTime;
        // 15 times 1000L gives 15000 ms, computed in long arithmetic.
        if (timePassed > GLOW_DURATION_SECONDS * 1000L) {
            syncOreList.clear();
            ProspectorRender.requestRefresh();
            // Forgetting the center lets the next scan at the same spot pass the distance check.
            lastScanCenter = null;
        }
    }

    // ======================== 反馈清除机制 ========================

    public static void onBlockChanged(BlockPos pos, BlockState newState) {
        // 1. 如果当前没有任何矿石在渲染列表里，直接快速返回
        if (syncOreList.isEmpty()) {
            return;
        }

        // 2. 只有当方块变为空气时才尝试移除
        if (!newState.isAir()) {
            // An ore replaced by a non-air block keeps its entry until expiry or clear.
            return;
        }

        // 3. 按坐标从渲染列表中移除
        long posKey = pos.asLong();

        // 如果这个坐标在我们的渲染列表里
        if (syncOreList.remove(posKey) != null) {
            // 只有真的删除了，才触发刷新
            ProspectorRender.requestRefresh();
        }
    }

    /**
     * ProspectorEvents draws only while this returns true.
     */
    public static boolean isActive() {
        return !syncOreList.isEmpty();
    }

    /**
     * Takes effect immediately, regardless of elapsed time, and resets lastScanCenter so the next
     * scan is not skipped.
     */
    public static void clear() {
        syncOreList.clear();
        ProspectorRender.requestRefresh();
        lastScanCenter = null;
    }
}
