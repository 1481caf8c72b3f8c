/*
 * Reads and writes a player's sleep streak count as a plain integer.
 */
package com.brisarix.reveriefoundry.api;

/**
 * 玩家睡眠stat值扩展
 */
public interface PlayerSleepStat {
    int reveriefoundry$getSleepStreak();

    void reveriefoundry$setSleepStreak(int sleepStreak);
}
