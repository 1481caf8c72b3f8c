/*
 * Carries kept items and chosen stats from a dead player to its respawned copy. At the start of
 * die, copies of stacks in kept slots or with kept ids are stored in ItemCache under the player's
 * UUID with their slot indices. At the end of restoreFrom, the cache is written back into the new
 * inventory with an optional durability penalty and then cleared, so the save must come first.
 * restoreFrom also scales experience, food and saturation and copies score as configured.
 */
package com.brisarix.reveriefoundry.mixin.minecraft.KeepInventory;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.ReverieFoundry;
import com.brisarix.reveriefoundry.api.ItemCache;
import com.brisarix.reveriefoundry.handler.MomLoveHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSetExperiencePacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public class ServerPlayerMixin {

    private MomLoveHandler getMomLoveHandler() {
        return ReverieFoundry.getMomLoveHandler();
    }

    /**
     * Override keepInventory behavior in ServerPlayer.restoreFrom.
     */
    @Redirect(method = "restoreFrom", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/GameRules;getBoolean(Lnet/minecraft/world/level/GameRules$Key;)Z"))
    private boolean redirectRestoreFrom(GameRules instance, GameRules.Key<GameRules.BooleanValue> key,
            ServerPlayer player) {

        // player is restoreFrom's own argument, the old instance, which has the same UUID as the
        // new one. Returning true makes vanilla copy the whole inventory for these players.
        MomLoveHandler handler = getMomLoveHandler();
        if (handler != null && handler.isMomLovePlayer(player.getUUID())) {
            return true;
        }

        return instance.getBoolean(key);
    }

    /**
     * Called when the player dies.
     */
    @Inject(method = "die", at = @At("HEAD"))
    public void onDeath(DamageSource damageSource, CallbackInfo ci) {
        ServerPlayer player = (ServerPlayer) (Object) this;

        MomLoveHandler handler = getMomLoveHandler();
        // These players are skipped because the keepInventory read forced in restoreFrom already
        // carries their items over.
        if (handler != null && handler.isMomLovePlayer(player.getUUID())) {
            return;
        }

        boolean vanillaKeep = player.level().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY);
        if (vanillaKeep) {
            return;
        }

        if (!Config.COMMON.enabled.get()) {
            return;
        }

        // Runs at the head of die, before vanilla's death handling in the same method, so the
        // snapshot sees the full inventory.
        saveAllItems(player);
    }

    /**
     * Called after the player respawns (including traveling between dimensions).
     */
    @Inject(method = "restoreFrom", at = @At("TAIL"))
    public void onRestoreFrom(ServerPlayer oldPlayer, boolean keepEverything, CallbackInfo ci) {
        ServerPlayer newPlayer = (ServerPlayer) (Object) this;

        // keepEverything is true when vanilla already copies the whole player, as on leaving the
        // End, so nothing is reapplied.
        if (keepEverything) {
            return;
        }

        MomLoveHandler handler = getMomLoveHandler();
        if (handler != null && handler.isMomLovePlayer(newPlayer.getUUID())) {
            // Experience is copied in full and sent in ClientboundSetExperiencePacket so the
            // client's bar matches the server values.
            newPlayer.experienceLevel = oldPlayer.experienceLevel;
            newPlayer.totalExperience = oldPlayer.totalExperience;
            newPlayer.experienceProgress = oldPlayer.experienceProgress;
            newPlayer.connection.send(new net.minecraft.network.protocol.game.ClientboundSetExperiencePacket(newPlayer.experienceProgress, newPlayer.totalExperience, newPlayer.experienceLevel));
            return;
        }

        boolean vanillaKeep = newPlayer.level().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY);
        if (vanillaKeep) {
            return;
        }

        if (!Config.COMMON.enabled.get()) {
            return;
        }

        UUID playerId = newPlayer.getUUID();

        if (Config.COMMON.keepExperience.get()) {
            double modifier = Config.COMMON.experienceModifier.get();
            // Only the level is scaled and truncated: level 30 at modifier 0.5 gives 15, while
            // total experience and progress are copied unchanged.
            newPlayer.experienceLevel = (int) (oldPlayer.experienceLevel * modifier);
            newPlayer.totalExperience = oldPlayer.totalExperience;
            newPlayer.experienceProgress = oldPlayer.experienceProgress;
            newPlayer.connection.send(new ClientboundSetExperiencePacket(newPlayer.experienceProgress, newPlayer.totalExperience, newPlayer.experienceLevel));
        }

        if (Config.COMMON.keepScore.get()) {
            newPlayer.setScore(oldPlayer.getScore());
        }

        if (Config.COMMON.keepHunger.get()) {
            double modifier = Config.COMMON.hungerModifier.get();
            // Food level is scaled, truncated, then raised to at least hungerMinLimit. 20 at 0.5
            // gives 10, and 8 at 0.5 gives 4, which becomes 6 if the limit is 6.
            int hungerLevel = (int) (oldPlayer.getFoodData().getFoodLevel() * modifier);
            int minLimit = Config.COMMON.hungerMinLimit.get();
            newPlayer.getFoodData().setFoodLevel(Math.max(hungerLevel, minLimit));
        }

        if (Config.COMMON.keepSaturation.get()) {
            double modifier = Config.COMMON.saturationModifier.get();
            newPlayer.getFoodData().setSaturation((float) (oldPlayer.getFoodData().getSaturationLevel() * modifier));
        }

        // Runs after all stat changes and does work only if the cache holds data for this UUID.
        restoreInventoryFromCache(newPlayer, playerId);
    }

    private void saveAllItems(ServerPlayer player) {
        boolean keepAllSlots = Config.COMMON.keepAllSlots.get();
        List<Integer> keptSlots = Config.COMMON.parseKeptSlots();
        List<String> keptItems = Config.COMMON.parseKeptItems();

        List<ItemStack> savedItems = new ArrayList<>();
        List<Integer> savedSlots = new ArrayList<>();

        Inventory inventory = player.getInventory();

        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack stack = inventory.getItem(i);

            if (stack.isEmpty()) {
                continue;
            }

            boolean shouldKeep = keepAllSlots || keptSlots.contains(i);

            String itemName = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
            boolean isInWhitelist = keptItems.contains(itemName);

            if (shouldKeep || isInWhitelist) {
                savedItems.add(stack.copy());
                savedSlots.add(i);
            }
        }

        // Nothing is stored when no stack qualifies, so the restore finds no data and leaves the
        // respawned inventory as vanilla built it.
        if (!savedItems.isEmpty()) {
            ItemCache.save(player.getUUID(), savedItems, savedSlots);
        }
    }

    private void restoreInventoryFromCache(ServerPlayer newPlayer, java.util.UUID playerId) {
        if (!ItemCache.hasData(playerId)) {
            return;
        }

        List<ItemStack> savedItems = ItemCache.getItems(playerId);
        List<Integer> savedSlots = ItemCache.getSlots(playerId);
        boolean applyPenalty = Config.COMMON.applyDurabilityPenalty.get();
        double durabilityModifier = Config.COMMON.durabilityModifier.get();

        // Every slot is emptied first so the saved stacks return to their original slots with
        // nothing left over.
        for (int i = 0; i < newPlayer.getInventory().getContainerSize(); i++) {
            newPlayer.getInventory().setItem(i, ItemStack.EMPTY);
        }

        // The two lists are read in parallel up to the shorter length, pairing each stack with the
        // slot index saved beside it.
        for (int i = 0; i < savedItems.size() && i < savedSlots.size(); i++) {
            int slot = savedSlots.get(i);
            ItemStack stack = savedItems.get(i);

            if (!stack.isEmpty()) {
                ItemStack copy = stack.copy();
                if (applyPenalty && copy.isDamageableItem()) {
                    applyDurabilityPenaltyToStack(copy, durabilityModifier);
                }

                newPlayer.getInventory().setItem(slot, copy);
            }
        }

        // Clearing the cache keeps a later respawn from restoring the same items again.
        ItemCache.clear(playerId);
    }

    /**
     * Damage counts used durability, so remaining durability is max minus damage. The result is
     * capped at max-1, so the penalty never breaks an item.
     */
    private void applyDurabilityPenaltyToStack(ItemStack stack, double durabilityModifier) {
        int maxDurability = stack.getMaxDamage();
        int currentDamage = stack.getDamageValue();

        int newDamage;

        if (currentDamage == 0) {
            // An undamaged item loses 1 - modifier of its max, at least 1: max 250 at modifier
            // 0.75 loses 62, and at 1.0 it still loses 1.
            int loss = (int) Math.max(1, maxDurability * (1.0 - durabilityModifier));
            newDamage = Math.min(loss, maxDurability - 1);
        } else {
            // Random variation of up to +/-5% of max durability
            double randomFactor = ThreadLocalRandom.current().nextDouble(-0.05, 0.05);
            int randomVariation = (int) Math.round(maxDurability * randomFactor);
            // Remaining durability is the scaled remainder plus the variation. For example, max
            // 250, damage 50, modifier 0.9 and factor 0.02 give 180+5 = 185 remaining, which is
            // damage 65.
            int remainingDurability = (int) Math.round((maxDurability - currentDamage) * durabilityModifier + randomVariation);
            remainingDurability = Math.max(1, remainingDurability);
            newDamage = maxDurability - remainingDurability;
            // Damage never falls below its previous value, so a high modifier or a positive
            // variation cannot repair the item.
            newDamage = Math.max(currentDamage, newDamage);
            newDamage = Math.min(newDamage, maxDurability - 1);
        }

        stack.setDamageValue(newDamage);
    }
}
