/*
 * One client-wide instance holds the loot locator state: a tracked entity UUID with its tracking
 * flag, and the last search position, result and time. ClientLootLogic reads the flag and the UUID
 * to decide whether a minecart or a block position glows. Fields start as null, false or zero, and
 * clear returns them to those values.
 */
package com.brisarix.reveriefoundry.client.renderer;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LootLocatorClientData {
    /**
     * The private constructor leaves getInstance as the only way to reach this eager instance.
     */
    private static final LootLocatorClientData INSTANCE = new LootLocatorClientData();

    private UUID trackedEntityUUID;
    /**
     * The flag and the UUID are set separately, and ClientLootLogic treats an entity as tracked
     * only when the flag is set and the UUID is non-null.
     */
    private boolean isTrackingEntity;
    private BlockPos lastSearchPos;
    private BlockPos lastSearchResult;
    private int lastSearchTime;

    private LootLocatorClientData() {
    }

    public static LootLocatorClientData getInstance() {
        return INSTANCE;
    }

    public UUID getTrackedEntityUUID() {
        return trackedEntityUUID;
    }

    public void setTrackedEntityUUID(UUID trackedEntityUUID) {
        this.trackedEntityUUID = trackedEntityUUID;
    }

    public boolean isTrackingEntity() {
        return isTrackingEntity;
    }

    public void setTrackingEntity(boolean trackingEntity) {
        isTrackingEntity = trackingEntity;
    }

    public @Nullable BlockPos getLastSearchPos() {
        return lastSearchPos;
    }

    public void setLastSearchPos(BlockPos lastSearchPos) {
        this.lastSearchPos = lastSearchPos;
    }

    public @Nullable BlockPos getLastSearchResult() {
        return lastSearchResult;
    }

    public void setLastSearchResult(BlockPos lastSearchResult) {
        this.lastSearchResult = lastSearchResult;
    }

    public int getLastSearchTime() {
        return lastSearchTime;
    }

    public void setLastSearchTime(int lastSearchTime) {
        this.lastSearchTime = lastSearchTime;
    }

    public void clear() {
        this.trackedEntityUUID = null;
        this.isTrackingEntity = false;
        this.lastSearchPos = null;
        this.lastSearchResult = null;
        this.lastSearchTime = 0;
    }
}
