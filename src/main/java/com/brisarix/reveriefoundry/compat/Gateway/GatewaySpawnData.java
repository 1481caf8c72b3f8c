/*
 * Keeps the End's gateway schedule as level saved data, so a pending gateway, its target time of
 * day and its announcement text survive a server restart. EndGatewaySpawner reads and writes the
 * public fields directly and calls setDirty after changes. save and load map each field to its own
 * NBT key, and reset clears the schedule but keeps the miss counter.
 */
package com.brisarix.reveriefoundry.compat.Gateway;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class GatewaySpawnData extends SavedData {

    private static final String DATA_NAME = "reveriefoundry_gateway_data";

    // 核心状态
    public boolean shouldSpawnToday = false;        // 今天是否要生成门
    /**
     * A time-of-day target that can be above 23999; -1 means none, and a save without the key
     * loads as 0.
     */
    public int nextSpawnTick = -1;                  // 计划生成的当日时刻（tick）
    public BlockPos spawnPos = null;                // 生成位置
    public String selectedGateway = "";             // 选中的传送门ID
    /**
     * Counts rolls that missed in a row; reset leaves it alone, and only prepareGatewaySpawn sets
     * it back to 0.
     */
    public int dayCounter = 0;                      // 天数计数（防止长期没门）

    // 倒计时相关
    public boolean isCountdownActive = false;      // 是否在倒计时中

    // 显示相关
    public String displayMessage = "";
    /**
     * An ARGB colour with full alpha when set from a gateway; the countdown text uses its low 24
     * bits.
     */
    public int displayColor = 0;
    public String waypointName = "";

    public GatewaySpawnData() {
        super();
    }

    /**
     * Ticks from the time of day to nextSpawnTick, negative once it has passed. A target past
     * midnight counts into the next day: target 100 at day time 23900 gives 200.
     */
    public long ticksUntilSpawn(long dayTime) {
        // The result lies in -12000..11999, so a target more than half a day behind reads as
        // ahead: target 3000 at day time 15001 gives 11999.
        return Math.floorMod(nextSpawnTick - dayTime % 24000L + 12000, 24000L) - 12000;
    }

    /**
     * The constructor supplies a fresh instance when nothing is stored; load rebuilds a stored
     * one.
     */
    public static final Factory<GatewaySpawnData> FACTORY = new Factory<>(
        GatewaySpawnData::new,
        GatewaySpawnData::load,
        null
    );

    public static GatewaySpawnData load(CompoundTag nbt, HolderLookup.Provider provider) {
        GatewaySpawnData data = new GatewaySpawnData();

        data.shouldSpawnToday = nbt.getBoolean("ShouldSpawnToday");
        // CompoundTag getters return 0, false or an empty string for missing keys, so absent
        // fields take those values rather than the field initialisers.
        data.nextSpawnTick = nbt.getInt("NextSpawnTick");
        data.selectedGateway = nbt.getString("SelectedGateway");
        data.dayCounter = nbt.getInt("DayCounter");
        data.isCountdownActive = nbt.getBoolean("IsCountdownActive");
        data.displayMessage = nbt.getString("DisplayMessage");
        data.displayColor = nbt.getInt("DisplayColor");
        data.waypointName = nbt.getString("WaypointName");

        // 读取生成位置
        if (nbt.contains("SpawnPos")) {
            int[] pos = nbt.getIntArray("SpawnPos");
            // An array of any other length leaves spawnPos null, which means no schedule.
            if (pos.length == 3) {
                data.spawnPos = new BlockPos(pos[0], pos[1], pos[2]);
            }
        }

        return data;
    }

    @Override
    public CompoundTag save(CompoundTag nbt, HolderLookup.Provider provider) {
        nbt.putBoolean("ShouldSpawnToday", shouldSpawnToday);
        nbt.putInt("NextSpawnTick", nextSpawnTick);
        nbt.putString("SelectedGateway", selectedGateway);
        nbt.putInt("DayCounter", dayCounter);
        nbt.putBoolean("IsCountdownActive", isCountdownActive);
        nbt.putString("DisplayMessage", displayMessage);
        nbt.putInt("DisplayColor", displayColor);
        nbt.putString("WaypointName", waypointName);

        // 保存生成位置
        if (spawnPos != null) {
            // Nothing is written when spawnPos is null, and load then leaves it null.
            nbt.putIntArray("SpawnPos", new int[]{spawnPos.getX(), spawnPos.getY(), spawnPos.getZ()});
        }

        return nbt;
    }

    public static GatewaySpawnData get(ServerLevel level) {
        // Stored per level under DATA_NAME. computeIfAbsent loads or creates the instance once and
        // returns that same instance while the level stays loaded.
        return level.getDataStorage().computeIfAbsent(FACTORY, DATA_NAME);
    }

    /**
     * Clears every schedule and display field but keeps dayCounter, then marks the data dirty so
     * the cleared state is saved.
     */
    public void reset() {
        shouldSpawnToday = false;
        nextSpawnTick = -1;
        spawnPos = null;
        selectedGateway = "";
        isCountdownActive = false;
        displayMessage = "";
        displayColor = 0;
        waypointName = "";
        setDirty();
    }
}
