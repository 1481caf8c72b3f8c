/*
 * While soul fading is enabled for a player, each recorded death lowers that player's maximum
 * health by 2 points, with a floor of 2. onPlayerDeath counts the death and saves it at once, and
 * onServerTick applies the health change after a short delay. Eating certain apples removes one
 * recorded death. updateHealth is the only method that touches the max-health modifier and clamps
 * current health; login, respawn, toggling, resetting and healing all call it. All state lives in
 * playerData, keyed by UUID, which SoulFadingConfigHandler reads and writes through getPlayerData
 * and loadData.
 */
package com.brisarix.reveriefoundry.handler;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class SoulFadingHandler {
    /**
     * Because the id is fixed, the existing modifier can be found and replaced instead of a new
     * one stacking on top of it.
     */
    private static final ResourceLocation HEALTH_MODIFIER_ID = ResourceLocation.fromNamespaceAndPath("reveriefoundry", "soul_fading");
    private static final boolean SYSTEM_ENABLED_BY_DEFAULT = false;

    public static class PlayerData {
        /**
         * New entries start disabled, so the system affects nobody until setSystemEnabledForPlayer
         * turns it on.
         */
        public boolean enabled = SYSTEM_ENABLED_BY_DEFAULT;
        public int deaths = 0;
    }

    private final Map<UUID, PlayerData> playerData = new HashMap<>();
    /**
     * This map holds players waiting for a delayed health update, each mapped to its remaining
     * ticks; onPlayerDeath fills it and onServerTick drains it.
     */
    private final Map<Player, Integer> pendingHealthUpdates = new HashMap<>();
    /**
     * This returns the live map rather than a copy, and the config handler clears and copies it
     * directly.
     */
    public Map<UUID, PlayerData> getPlayerData() { return playerData; }

    public SoulFadingHandler() {
        // The @SubscribeEvent instance methods only receive events because the constructor
        // registers this object on the bus.
        NeoForge.EVENT_BUS.register(this);
    }

    private PlayerData getOrCreateData(Player player) {
        // An entry is created lazily with default values, so even read-only queries add the player
        // to the map, and later saves include that player.
        return playerData.computeIfAbsent(player.getUUID(), uuid -> new PlayerData());
    }

    public void updateHealth(Player player) {
        if (player == null || player.level().isClientSide()) return;
        
        PlayerData data = getOrCreateData(player);
        // When the system is disabled, the modifier is removed and health is clamped to the base
        // value; 20.0 is used as the fallback when the attribute is missing.
        if (!data.enabled) {
            AttributeInstance attribute = player.getAttribute(Attributes.MAX_HEALTH);
            if (attribute != null) {
                attribute.removeModifier(HEALTH_MODIFIER_ID);
            }
            double baseHealth = attribute != null ? attribute.getBaseValue() : 20.0;
            player.setHealth((float) Math.min(player.getHealth(), baseHealth));
            return;
        }
        
        int deaths = data.deaths;
        AttributeInstance attribute = player.getAttribute(Attributes.MAX_HEALTH);
        if (attribute == null) return;

        double baseHealth = attribute.getBaseValue();
        // Worked example: with a base of 20 and 3 deaths the maximum is 14; with 12 deaths it is
        // max(2, -4) = 2.
        double maxHealth = Math.max(2.0, baseHealth - deaths * 2.0);

        // The old modifier is removed before a new one is added, so only one modifier with this id
        // is ever present. Because the modifier is transient, it is not saved with the player,
        // which is why login and respawn reapply it.
        attribute.removeModifier(HEALTH_MODIFIER_ID);

        // With a maximum of 14 the modifier adds 14 - 20 = -6; with zero deaths the difference is
        // 0 and no modifier is added.
        double difference = maxHealth - baseHealth;
        if (difference != 0) {
            attribute.addTransientModifier(new AttributeModifier(HEALTH_MODIFIER_ID, difference, AttributeModifier.Operation.ADD_VALUE));
        }

        float currentHealth = player.getHealth();
        // Current health is clamped so it never exceeds the new maximum.
        if (currentHealth > maxHealth) {
            player.setHealth((float) maxHealth);
        }
    }

    public boolean isSystemEnabledForPlayer(Player player) {
        return getOrCreateData(player).enabled;
    }

    public void setSystemEnabledForPlayer(Player player, boolean enabled) {
        PlayerData data = getOrCreateData(player);
        data.enabled = enabled;
        // The file is saved before health is updated, so the stored flag matches what is applied.
        SoulFadingConfigHandler.save(this);
        updateHealth(player);
    }
    
    public int getDeathCount(Player player) {
        return getOrCreateData(player).deaths;
    }
    
    public void resetDeathCount(Player player) {
        PlayerData data = getOrCreateData(player);
        data.deaths = 0;
        SoulFadingConfigHandler.save(this);
        updateHealth(player);
    }
    
    /**
     * This replaces every entry; a null argument leaves the map empty.
     */
    public void loadData(Map<UUID, PlayerData> data) {
        playerData.clear();
        if (data != null) {
            playerData.putAll(data);
        }
    }

    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.level().isClientSide()) return;
        
        PlayerData data = getOrCreateData(player);
        // Deaths are not counted while the system is disabled for this player.
        if (!data.enabled) return;
        
        data.deaths++;
        SoulFadingConfigHandler.save(this);
        
        // Health is not changed at the moment of death. The update is queued for 10 ticks, and a
        // second death before it runs resets the counter to 10.
        pendingHealthUpdates.put(player, 10);
    }

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        if (pendingHealthUpdates.isEmpty()) return;
        
        // Each tick counts the entry down. An entry stored at 10 reaches 0 after 10 ticks and is
        // applied and removed on the 11th: updateHealth runs, the player is told the new maximum
        // health, and the entry is dropped.
        pendingHealthUpdates.entrySet().removeIf(entry -> {
            int ticks = entry.getValue();
            if (ticks <= 0) {
                updateHealth(entry.getKey());
                entry.getKey().sendSystemMessage(Component.translatable("reveriefoundry.soulfading.message.fading",
                        entry.getKey().getAttribute(Attributes.MAX_HEALTH).getValue())
                        .withStyle(ChatFormatting.RED));
                return true;
            } else {
                entry.setValue(ticks - 1);
                return false;
            }
        });
    }

    @SubscribeEvent
    public void onFoodEaten(LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.level().isClientSide()) return;
        
        PlayerData data = getOrCreateData(player);
        if (!data.enabled) return;
        
        ItemStack item = event.getItem();
        // Three items count as healing: the golden apple, the enchanted golden apple, and the item
        // whose registry id is "kubejs:bad_apple".
        boolean isHealingItem = item.is(Items.GOLDEN_APPLE) || 
                               item.is(Items.ENCHANTED_GOLDEN_APPLE);
        
        if (!isHealingItem) {
            // That last item is matched by its registry id string because there is no compile-time
            // reference to it.
            ResourceLocation itemId = item.getItem().builtInRegistryHolder().key().location();
            if (itemId.toString().equals("kubejs:bad_apple")) {
                isHealingItem = true;
            }
        }
        
        if (!isHealingItem) return;
        
        // At zero deaths, eating one of these items changes nothing and sends no message.
        if (data.deaths > 0) {
            data.deaths--;
            SoulFadingConfigHandler.save(this);
            updateHealth(player);
            
            player.sendSystemMessage(Component.translatable("reveriefoundry.soulfading.message.healed",
                    data.deaths)
                    .withStyle(ChatFormatting.GREEN));
        }
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The modifier is transient, so it has to be reapplied whenever the player logs in.
        updateHealth(event.getEntity());
    }
    
    @SubscribeEvent
    public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
        // The modifier is also reapplied after respawn, because the respawned player has no
        // transient modifiers.
        updateHealth(event.getEntity());
    }
}
