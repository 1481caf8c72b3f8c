/*
 * Keeps the in-memory set of marked player UUIDs. Each add or remove that actually changes the set
 * saves it through MomLoveConfigHandler, and loadData replaces the whole set from the loaded file.
 */
package com.brisarix.reveriefoundry.handler;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;

/**
 * 状态管理器：内存中的数据操作
 */
public class MomLoveHandler {
    private final Set<UUID> momLovePlayers = new HashSet<>();

    public boolean isMomLovePlayer(UUID uuid) {
        return this.momLovePlayers.contains(uuid);
    }

    public boolean isMomLovePlayer(Player player) {
        return this.isMomLovePlayer(player.getUUID());
    }

    /**
     * Returns false and skips the save for a UUID already present.
     */
    public boolean addPlayer(UUID uuid) {
        if (this.momLovePlayers.add(uuid)) {
            MomLoveConfigHandler.save(this);
            return true;
        }
        return false;
    }

    public boolean removePlayer(UUID uuid) {
        if (this.momLovePlayers.remove(uuid)) {
            MomLoveConfigHandler.save(this);
            return true;
        }
        return false;
    }
    
    /**
     * Returns the live set, which MomLoveConfigHandler clears and copies directly.
     */
    public Set<UUID> getPlayers() {
        return this.momLovePlayers;
    }
    
    public void loadData(Set<UUID> data) {
        this.momLovePlayers.clear();
        if (data != null) {
            this.momLovePlayers.addAll(data);
        }
    }
}
