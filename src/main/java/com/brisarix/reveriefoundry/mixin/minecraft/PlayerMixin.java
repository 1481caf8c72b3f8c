/*
 * Tracks a sleep streak for each player on the server. A finished sleep raises the streak at most
 * once per in-game day and marks the current day as slept. At each day start, tick resets the
 * streak unless that mark is set, and death also resets it. The three values are saved with the
 * player, read back only when present, and the streak is exposed through PlayerSleepStat.
 */
package com.brisarix.reveriefoundry.mixin.minecraft;

import com.brisarix.reveriefoundry.api.PlayerSleepStat;
import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class PlayerMixin extends Player implements PlayerSleepStat {

    @Shadow
    public abstract ServerLevel serverLevel();

    @Unique
    private int reveriefoundry$sleepStreak = 0;
    @Unique
    private int reveriefoundry$hasSleptToday = 0;
    @Unique
    private long reveriefoundry$lastSleepDay = -1;

    public PlayerMixin(Level pLevel, BlockPos pPos, float pYRot, GameProfile pGameProfile) {
        super(pLevel, pPos, pYRot, pGameProfile);
    }

    @Inject(method = "die", at = @At("TAIL"))
    private void dieInject(DamageSource pCause, CallbackInfo ci) {
        reveriefoundry$sleepStreak = 0;
    }

    @Inject(method = "stopSleepInBed", at = @At("TAIL"))
    private void stopSleepInBedInject(boolean pWakeImmediately, boolean pUpdateLevelForSleepingPlayers, CallbackInfo ci) {
        // Only a wake-up with both flags false counts as a finished sleep; any other wake-up
        // changes nothing.
        if (!pWakeImmediately && !pUpdateLevelForSleepingPlayers) {
            long currentDay = serverLevel().getDayTime() / 24000L;
            // A dayTime of 48000 gives day 2, so a second sleep on day 2 leaves the streak
            // unchanged.
            if (reveriefoundry$lastSleepDay != currentDay) {
                reveriefoundry$sleepStreak++;
                reveriefoundry$lastSleepDay = currentDay;
            }
            // A sleep that moves time to the start of a day skips the day-start check in tick, so
            // that check is applied here: the day was slept through and the new day starts unslept.
            reveriefoundry$hasSleptToday = serverLevel().getDayTime() % 24000L == 0L ? 0 : 1;
        }
    }

    // At the start of each day, the streak is lost if the player did not sleep
    @Inject(method = "tick", at = @At("HEAD"))
    private void tickInject(CallbackInfo ci) {
        long timeOfDay = serverLevel().getDayTime() % 24000L;
        // This runs only on a tick whose dayTime is an exact multiple of 24000. If time moves past
        // that value without stopping on it, no check happens for that day.
        if (timeOfDay == 0L) {
            if (reveriefoundry$hasSleptToday == 0) {
                reveriefoundry$sleepStreak = 0;
            }
            // The flag is cleared whether or not the streak was reset, so the new day starts
            // unslept.
            reveriefoundry$hasSleptToday = 0;
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void saveDataInject(CompoundTag pCompound, CallbackInfo ci) {
        // The namespaced keys keep these values separate from vanilla player data in the same tag.
        pCompound.putInt("reveriefoundry:sleep_streak", reveriefoundry$sleepStreak);
        pCompound.putInt("reveriefoundry:has_slept_today", reveriefoundry$hasSleptToday);
        pCompound.putLong("reveriefoundry:last_sleep_day", reveriefoundry$lastSleepDay);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void loadDataInject(CompoundTag pCompound, CallbackInfo ci) {
        // NBT tag types 3 (int) and 4 (long) are checked, so a missing or differently typed key
        // keeps the field's default. Saves without these keys therefore load with a streak of 0.
        if (pCompound.contains("reveriefoundry:sleep_streak", 3)) {
            reveriefoundry$sleepStreak = pCompound.getInt("reveriefoundry:sleep_streak");
        }
        if (pCompound.contains("reveriefoundry:has_slept_today", 3)) {
            reveriefoundry$hasSleptToday = pCompound.getInt("reveriefoundry:has_slept_today");
        }
        if (pCompound.contains("reveriefoundry:last_sleep_day", 4)) {
            reveriefoundry$lastSleepDay = pCompound.getLong("reveriefoundry:last_sleep_day");
        }
    }

    @Override
    public int reveriefoundry$getSleepStreak() {
        return reveriefoundry$sleepStreak;
    }

    @Override
    public void reveriefoundry$setSleepStreak(int value) {
        // Sets the streak with no bounds check and leaves lastSleepDay and the daily flag
        // unchanged.
        this.reveriefoundry$sleepStreak = value;
    }
}
