/*
 * Finds a surface block in the End for a gateway and tells whether a chunk is loaded.
 * findValidSpawnPos tries up to 100 random points in a ring around a centre. For each point it
 * takes the heightmap height, walks down with findSolidSurface and accepts the first spot that
 * isSafeLocation approves. If none passes, findFallbackPos uses the surface at the centre itself,
 * so a position is always returned.
 */
package com.brisarix.reveriefoundry.compat.Gateway;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.Heightmap;

public class EndSurfaceHelper {

    private static final Random RANDOM = new Random();

    /**
     * maxDist must be greater than minDist, because nextInt needs a positive bound. Distances fall
     * in minDist..maxDist-1.
     */
    public static BlockPos findValidSpawnPos(ServerLevel level, BlockPos center, int minDist, int maxDist) {
        int maxAttempts = 100;

        for (int attempts = 0; attempts < maxAttempts; attempts++) {
            // 随机方向和距离
            int angle = RANDOM.nextInt(360);
            int distance = minDist + RANDOM.nextInt(maxDist - minDist);

            // The cast truncates toward zero: angle 90 with distance 100 gives offsetX 0 (cos 90°
            // is a tiny double) and offsetZ 100.
            int offsetX = (int)(Math.cos(Math.toRadians(angle)) * distance);
            int offsetZ = (int)(Math.sin(Math.toRadians(angle)) * distance);

            int x = center.getX() + offsetX;
            int z = center.getZ() + offsetZ;

            // 获取地面Y坐标
            BlockPos testPos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING,
                new BlockPos(x, 0, z));

            // 检查高度是否在 10 到 200 之间
            if (testPos.getY() > 10 && testPos.getY() < 200) {
                // 检查该点是否有固体表面
                BlockPos surfacePos = findSolidSurface(level, testPos);

                // Only columns with a heightmap Y of 11 to 199 get here, so void columns and very
                // high terrain are skipped.
                if (surfacePos != null && isSafeLocation(level, surfacePos)) {
                    return surfacePos;
                }
            }
        }

        // 备用方案：在中心点附近找一个有效位置
        return findFallbackPos(level, center);
    }

    /**
     * Starts at the heightmap position, the first free block above the column's top. It returns
     * the air block above the first solid block, or that solid block if the block above is not
     * air, and null if nothing solid lies above the minimum build height.
     */
    private static BlockPos findSolidSurface(ServerLevel level, BlockPos pos) {
        BlockPos checkPos = pos;

        // 从该点向下搜索固体块
        for (int y = pos.getY(); y > level.getMinBuildHeight(); y--) {
            checkPos = new BlockPos(pos.getX(), y, pos.getZ());

            if (!level.getBlockState(checkPos).isAir() && level.getBlockState(checkPos).isSolid()) {
                // 找到固体后，若上一格是空气则返回上一格
                BlockPos surfacePos = checkPos.above();
                if (level.getBlockState(surfacePos).isAir()) {
                    return surfacePos;
                }
                return checkPos;
            }
        }

        return null;
    }

    /**
     * All nine blocks under pos's level must be non-air, and all nine on pos's level must be air.
     */
    private static boolean isSafeLocation(ServerLevel level, BlockPos pos) {
        // 检查周围3x3区域
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                // Checks the 3x3 layer one block below pos, then the layer at pos's own height.
                BlockPos checkPos = pos.offset(dx, -1, dz);

                // 周围3x3块中不能有空气
                if (level.getBlockState(checkPos).isAir()) {
                    return false;
                }

                // 上方一格必须是空气
                BlockPos abovePos = checkPos.above();
                if (!level.getBlockState(abovePos).isAir()) {
                    return false;
                }
            }
        }

        return true;
    }

    private static BlockPos findFallbackPos(ServerLevel level, BlockPos center) {
        // 从中心点取高度图位置
        BlockPos pos = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, center);

        // 从该点向下寻找固体表面
        BlockPos surface = findSolidSurface(level, pos);
        // The result is never null: with no solid block in the centre column, the raw heightmap
        // position is returned.
        return surface != null ? surface : pos;
    }

    public static boolean isChunkLoaded(ServerLevel level, BlockPos pos) {
        // The arithmetic shift floors to chunk coordinates: x = -1 gives chunk -1, and x = 17
        // gives chunk 1.
        return level.hasChunk(pos.getX() >> 4, pos.getZ() >> 4);
    }
}
