/*
 * Schedules and spawns Gateways-mod gateways in the End, driven by every server tick. In day ticks
 * 0–19, onServerTick lets checkAndPrepareSpawn roll once against the configured rate. A hit, or a
 * miss after five counted misses, calls prepareGatewaySpawn, which picks a gateway id and a
 * surface position, sets a target time of day 1200–5999 ticks ahead and announces it. On each
 * later tick, processCountdown compares the time of day with that target, sends countdown lines in
 * the last 1200 ticks, then calls spawnGateway and clears the schedule. Schedule state lives in
 * the End level's GatewaySpawnData; the enabled flag and last roll day are static fields held in
 * memory only.
 */
package com.brisarix.reveriefoundry.compat.Gateway;

import com.brisarix.reveriefoundry.Config;

import dev.shadowsoffire.gateways.entity.GatewayEntity;
import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.GatewayRegistry;
import dev.shadowsoffire.placebo.reload.DynamicHolder;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@EventBusSubscriber(modid = "reveriefoundry")
public class EndGatewaySpawner {

    private static final Logger LOGGER = LoggerFactory.getLogger("ReverieFoundry/Gateway");
    /**
     * One unseeded generator is shared for the dawn roll, player and gateway choice, and the spawn
     * delay.
     */
    private static final Random RANDOM = new Random();
    private static boolean isEnabled = true; // 从配置文件读取
    /**
     * Guards the one-time read of the enabled flag on the first End tick. After that only
     * setEnabled changes isEnabled, so later edits to the config file are not seen while the
     * server runs.
     */
    private static boolean configLoaded = false;
    /** Day number (day time / 24000) of the last dawn roll, so each dawn rolls once. */
    private static long lastRollDay = -1;

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Pre event) {
        // Works on the End level alone; if the server has none, the tick does nothing.
        ServerLevel endLevel = event.getServer().getLevel(Level.END);
        if (endLevel == null) return;

        // 首次加载时同步配置状态
        if (!configLoaded) {
            isEnabled = Config.COMMON.gatewayEnabled.get();
            configLoaded = true;
            LOGGER.info("Gateway enabled from config: {}", isEnabled);
        }

        if (!isEnabled) return;

        GatewaySpawnData data = GatewaySpawnData.get(endLevel);
        long totalDayTime = endLevel.getDayTime();
        // Time of day is 0..23999. For example, a total of 48010 gives day number 2 and time of
        // day 10, which is inside the dawn window.
        long dayTime = totalDayTime % 24000L;

        // 每天黎明时决定是否生成门（0-19 ticks 的宽容窗口）
        if (dayTime < 20 && !data.shouldSpawnToday && data.spawnPos == null && lastRollDay != totalDayTime / 24000L) {
            // Runs in day ticks 0–19, while nothing is scheduled, until the day's one roll.
            checkAndPrepareSpawn(endLevel, data);
        }

        // 每tick处理倒计时
        if (data.shouldSpawnToday && data.spawnPos != null) {
            // prepareGatewaySpawn sets both fields together, so this runs exactly while a schedule
            // exists.
            processCountdown(endLevel, data, totalDayTime);
        }
    }

    /**
     * The dawn roll needs at least one player in the End and uses a random one as the centre for
     * the position search.
     */
    private static void checkAndPrepareSpawn(ServerLevel level, GatewaySpawnData data) {
        boolean debug = Config.COMMON.gatewayDebug.get();

        // 检查是否有玩家在末地
        List<ServerPlayer> players = level.players();
        // This returns before lastRollDay is set, so later ticks of the same window try again; a
        // player who arrives at day tick 15 still gets that day's roll. Days with nobody in the
        // End add nothing to dayCounter.
        if (players.isEmpty()) {
            if (debug) LOGGER.debug("No players in End, skipping gateway check");
            return;
        }

        // Recording the day number here makes the remaining ticks of this dawn window skip the
        // roll.
        lastRollDay = level.getDayTime() / 24000L;

        // 随机选择一个玩家作为参考点
        ServerPlayer targetPlayer = players.get(RANDOM.nextInt(players.size()));

        // 概率检查
        int spawnRate = Config.COMMON.gatewaySpawnRate.get();
        int roll = RANDOM.nextInt(100);

        if (debug) {
            LOGGER.debug("Gateway roll: {} (need < {})", roll, spawnRate);
        }

        // roll is 0..99, so a spawnRate of 30 succeeds on rolls 0–29, about 30% of days. A rate of
        // 0 never succeeds here, and 100 or more always does.
        if (roll < spawnRate) {
            prepareGatewaySpawn(level, data, targetPlayer);
        } else {
            // 失败计数 +1，防止长期没有门
            if (data.dayCounter < 5) {
                // Misses one to five raise the counter from 0 to 5. The sixth counted miss in a
                // row takes the else branch and schedules anyway, and prepareGatewaySpawn then
                // resets the counter to 0.
                data.dayCounter++;
                data.setDirty();
                if (debug) LOGGER.debug("No gateway today. Day counter: {}", data.dayCounter);
            } else {
                // 5天没门，强制生成
                if (debug) LOGGER.debug("Force spawning gateway after 5 days of no spawn");
                prepareGatewaySpawn(level, data, targetPlayer);
            }
        }
    }

    /**
     * Overwrites any existing schedule. The dawn roll and both force commands call it, and it
     * announces the coming gateway to every End player.
     */
    public static void prepareGatewaySpawn(ServerLevel level, GatewaySpawnData data, ServerPlayer player) {
        boolean debug = Config.COMMON.gatewayDebug.get();

        // 选择要生成的传送门
        List<? extends String> gateList = Config.COMMON.gatewayList.get();
        // Picks uniformly from the configured ids; the list must be non-empty, because nextInt(0)
        // throws.
        String selected = gateList.get(RANDOM.nextInt(gateList.size()));
        data.selectedGateway = selected;

        // 计算生成位置
        int minDist = Config.COMMON.gatewayMinDistance.get();
        int maxDist = Config.COMMON.gatewayMaxDistance.get();
        // The search centres on the chosen player and falls back to that player's column, so
        // spawnPos is never null afterwards.
        BlockPos spawnPos = EndSurfaceHelper.findValidSpawnPos(level, player.blockPosition(), minDist, maxDist);
        data.spawnPos = spawnPos;

        // 标记今天要生成
        data.shouldSpawnToday = true;
        // Clearing the flag lets the final-minute message fire again for this new schedule.
        data.isCountdownActive = false;

        // 随机生成倒计时（1-5分钟后，游戏内时间）
        int delayTicks = 1200 + RANDOM.nextInt(4800); // 1-5分钟游戏内时间
        // The target is the current time of day plus the delay, and it can pass 23999.
        // ticksUntilSpawn wraps it: for example, time 10 plus a delay of 3000 gives 3010.
        data.nextSpawnTick = (int)((level.getDayTime() % 24000L) + delayTicks);

        // 预先获取门的信息
        try {
            // The preview entity only supplies the colour and the name; it is never added to the
            // level.
            GatewayEntity preview = EndGatewaySpawner.getGatewayEntity(level, selected, player);
            if (preview != null) {
                // Forces full alpha and keeps the gateway's low 24 RGB bits, giving an ARGB value.
                data.displayColor = 0xFF000000 | (preview.getGateway().color().getValue() & 0xFFFFFF);
                data.displayMessage = Component.translatable("reveriefoundry.gateway.announce.approaching", preview.getDisplayName().getString()).getString();
                data.waypointName = Component.translatable("reveriefoundry.gateway.waypoint.name", preview.getDisplayName().getString()).getString();
            }
        } catch (Exception e) {
            // These defaults apply only when an exception escapes. A null preview (an unknown id)
            // leaves the three display fields as they were.
            data.displayColor = 0xFFAA00AA;
            data.displayMessage = Component.translatable("reveriefoundry.gateway.announce.mysterious").getString();
            data.waypointName = Component.translatable("reveriefoundry.gateway.waypoint.mysterious").getString();
            if (debug) LOGGER.warn("Failed to get gateway preview: {}", e.getMessage());
        }

        // 重置失败计数
        data.dayCounter = 0;
        // setDirty makes the new schedule and the cleared counter persist with the level.
        data.setDirty();

        // 向所有末地玩家发送预告（本地化）
        level.players().forEach(p ->
            p.displayClientMessage(Component.translatable("reveriefoundry.gateway.announce.today")
                .withStyle(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD), false)
        );

        if (debug) LOGGER.debug("Gateway scheduled to spawn at {} in {} ticks", spawnPos, data.nextSpawnTick);
    }

    /**
     * Runs every tick while a schedule exists. The order of steps matters: chunk check, then
     * repositioning, then spawning, then countdown messages.
     */
    private static void processCountdown(ServerLevel level, GatewaySpawnData data, long currentTime) {
        boolean debug = Config.COMMON.gatewayDebug.get();

        // 计算当前游戏内时间（不累积到下一天）
        long dayTime = currentTime % 24000L;
        // The remaining ticks come from the time of day, so they keep falling even while the
        // checks below return early. An unloaded target chunk only delays the spawn until the
        // chunk is loaded.
        long remainingTicks = data.ticksUntilSpawn(dayTime);

        // 检查区块是否加载
        if (data.spawnPos != null && !EndSurfaceHelper.isChunkLoaded(level, data.spawnPos)) {
            // 区块不可用，不推进倒计时
            return;
        }

        // 检查位置是否有效
        if (data.spawnPos != null && data.spawnPos.getY() == 0) {
            // 位置无效，重新计算
            int minDist = Config.COMMON.gatewayMinDistance.get();
            int maxDist = Config.COMMON.gatewayMaxDistance.get();
            // A Y of 0 counts as invalid. The search is redone around the old position instead of
            // a player, and the countdown continues on the next tick.
            BlockPos newPos = EndSurfaceHelper.findValidSpawnPos(level, data.spawnPos, minDist, maxDist);
            data.spawnPos = newPos;
            data.setDirty();
            if (debug) LOGGER.debug("Repositioned gateway to {}", newPos);
            return;
        }

        // Reached only with the chunk loaded and a non-zero Y.
        if (remainingTicks <= 0 && data.shouldSpawnToday) {
            // 到达生成时间
            spawnGateway(level, data);
            // Reset runs whether or not spawnGateway succeeded, so a failed spawn is not retried
            // for this schedule.
            data.reset();
            return;
        }

        // 倒计时阶段（1分钟 = 1200 ticks）
        if (remainingTicks <= 1200 && remainingTicks > 0 && !data.isCountdownActive) {
            // The flag is saved with the data, so the opening countdown message is sent once per
            // schedule, even across a reload.
            data.isCountdownActive = true;
            data.setDirty();

            // Integer division truncates: 1150 remaining ticks give 57 seconds.
            int seconds = (int)(remainingTicks / 20);
            int color = data.displayColor;
            int x = data.spawnPos.getX();
            int z = data.spawnPos.getZ();

            // 发送带动态数据的本地化消息
            level.players().forEach(p ->
                p.displayClientMessage(Component.translatable("reveriefoundry.gateway.announce.countdown", seconds, x, z)
                    .withStyle(Style.EMPTY.withColor(TextColor.fromRgb(color & 0xFFFFFF))), true)
            );

            if (debug) LOGGER.debug("Gateway countdown: {} seconds remaining", seconds);
        }

        // 每5秒更新一次倒计时显示
        if (data.isCountdownActive && remainingTicks > 0 && remainingTicks % 100 == 0) {
            // Multiples of 100 ticks are whole multiples of 5 seconds, so 600 ticks gives a
            // 30-second update.
            int seconds = (int)(remainingTicks / 20);
            if (seconds % 5 == 0 && seconds > 0) {
                int color = data.displayColor;
                int x = data.spawnPos.getX();
                int z = data.spawnPos.getZ();

                // Passing true shows the text in the action bar, so each update replaces the one
                // before instead of filling chat.
                level.players().forEach(p ->
                    p.displayClientMessage(Component.translatable("reveriefoundry.gateway.announce.countdown_update", seconds, x, z)
                        .withStyle(Style.EMPTY.withColor(TextColor.fromRgb(color & 0xFFFFFF))), true)
                );
            }
        }
    }

    /**
     * Does not clear the schedule itself; every caller in this class calls data.reset afterwards.
     */
    public static void spawnGateway(ServerLevel level, GatewaySpawnData data) {
        boolean debug = Config.COMMON.gatewayDebug.get();

        if (data.selectedGateway.isEmpty() || data.spawnPos == null) {
            LOGGER.warn("Cannot spawn gateway: missing data");
            return;
        }

        // 选择随机玩家作为创建者
        List<ServerPlayer> players = level.players();
        // A player is needed because the gateway entity is created with a player as its creator.
        if (players.isEmpty()) {
            LOGGER.warn("No players in End, cannot spawn gateway");
            return;
        }

        // 随机选择一个玩家
        ServerPlayer target = players.get(RANDOM.nextInt(players.size()));

        try {
            // 创建门实体，传入随机玩家作为创建者
            GatewayEntity entity = getGatewayEntity(level, data.selectedGateway, target);
            if (entity == null) {
                LOGGER.error("Failed to create gateway entity: {}", data.selectedGateway);
                return;
            }

            // Centres the entity in the block: block (10, 65, -4) becomes (10.5, 65.5, -3.5).
            entity.moveTo(Vec3.atCenterOf(data.spawnPos));

            // 生成实体
            level.addFreshEntity(entity);

            // Called only after addFreshEntity, once the entity is in the level.
            entity.onGateCreated();

            // 向末地所有玩家发送生成声明（本地化）
            String displayName = entity.getDisplayName().getString();
            level.players().forEach(p ->
                p.displayClientMessage(Component.translatable("reveriefoundry.gateway.announce.manifest", displayName)
                    .withStyle(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD), false)
            );

            if (debug) LOGGER.info("Gateway spawned at {}: {}", data.spawnPos, data.selectedGateway);
        } catch (Exception e) {
            // Any exception is logged here, and the caller still resets the schedule.
            LOGGER.error("Failed to spawn gateway: {}", e.getMessage());
        }
    }

    /**
     * Expects an id of the form "namespace:path". With no colon, parts[1] throws and null is
     * returned; any text after a second colon is ignored.
     */
    private static GatewayEntity getGatewayEntity(ServerLevel level, String gatewayId, ServerPlayer player) {
        try {
            String[] parts = gatewayId.split(":");
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(parts[0], parts[1]);

            DynamicHolder<Gateway> holder = GatewayRegistry.INSTANCE.holder(id);
            // Ids that the Gateways registry has not loaded give null instead of an exception.
            if (!holder.isBound()) {
                LOGGER.error("Unknown gateway: {}", gatewayId);
                return null;
            }

            Gateway gateway = holder.get();

            // 使用传入的玩家创建实体
            return gateway.createEntity(level, player);
        } catch (Exception e) {
            LOGGER.error("Failed to create gateway entity: {}", e.getMessage());
            return null;
        }
    }

    /**
     * Updates the in-memory flag, which the next tick checks, and also writes the value to the
     * config file.
     */
    public static void setEnabled(boolean enabled) {
        isEnabled = enabled;
        Config.COMMON.gatewayEnabled.set(enabled);
        Config.COMMON_SPEC.save();
        LOGGER.info("Gateway spawning {} (saved to config)", enabled ? "enabled" : "disabled");
    }

    public static boolean isEnabled() {
        return isEnabled;
    }

    /**
     * Only works on the End level with at least one player in it. It either makes a new schedule
     * due soon or fires the existing one.
     */
    public static void forceSpawnNow(ServerLevel level) {
        if (level == null || !level.dimension().equals(Level.END)) {
            LOGGER.warn("Cannot force spawn: not in End dimension");
            return;
        }

        List<ServerPlayer> players = level.players();
        if (players.isEmpty()) {
            LOGGER.warn("Cannot force spawn: no players in End");
            return;
        }

        GatewaySpawnData data = GatewaySpawnData.get(level);
        if (data.spawnPos == null) {
            // 选择随机玩家来准备生成
            ServerPlayer target = players.get(RANDOM.nextInt(players.size()));
            prepareGatewaySpawn(level, data, target);
            // Replaces the random delay with 200 ticks, wrapped to the day: at time 23900 the
            // target is 100, and ticksUntilSpawn(23900) gives 200.
            data.nextSpawnTick = (int)((level.getDayTime() + 200) % 24000L);
            data.setDirty();
        } else {
            // Spawns at once without the chunk, position or countdown checks, then clears the
            // schedule.
            spawnGateway(level, data);
            data.reset();
        }
    }

    /**
     * 强制生成：确保生成一次（如果倒计时已在进行则立即触发）
     * @return true 表示已执行触发逻辑，false 表示无法执行
     */
    public static boolean forceSummon(ServerLevel level) {
        if (level == null || !level.dimension().equals(Level.END)) {
            LOGGER.warn("forceSummon: not in End dimension");
            return false;
        }
        List<ServerPlayer> players = level.players();
        if (players.isEmpty()) {
            LOGGER.warn("forceSummon: no players in End");
            return false;
        }

        // Each path that gets past the dimension and player checks returns true, including a
        // spawnGateway call that fails internally.
        GatewaySpawnData data = GatewaySpawnData.get(level);
        if (data.spawnPos == null) {
            // 没有预备位置：先准备并安排一个短倒计时（200 ticks）
            ServerPlayer target = players.get(RANDOM.nextInt(players.size()));
            prepareGatewaySpawn(level, data, target);
            // Same 200-tick wrap as forceSpawnNow: time 23950 gives target 150.
            data.nextSpawnTick = (int)((level.getDayTime() + 200) % 24000L);
            data.setDirty();
            return true;
        } else {
            // 已有倒计时：立即生成（跳过剩余倒计时）
            spawnGateway(level, data);
            data.reset();
            return true;
        }
    }
}
