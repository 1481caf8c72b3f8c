package com.brisarix.reveriefoundry.client.renderer;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.registry.RFItems;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * 发光效果管理
 *
 * Keeps the containers highlighted by the loot locator, each with the tick its highlight ends.
 * Time is counted in calls to tick(), one per client tick while no screen is open, so a highlight
 * does not run out behind an open GUI. Blocks are asked about by their renderers (isGlowing);
 * entities get the glowing outline set on their client copy, and cleared when the time is up.
 * All state is static and used on the client thread only.
 */
@OnlyIn(Dist.CLIENT)
public class LootGlowManager {
    private static final Map<BlockPos, Long> GLOWING_BLOCKS = new HashMap<>();
    /**
     * Weak keys, so an entity that leaves the world is not kept alive by its highlight.
     */
    private static final Map<Entity, Long> GLOWING_ENTITIES = new WeakHashMap<>();

    private static long currentTick = 0;
    /**
     * When the last highlight started; far in the past until the first one.
     */
    private static long lastActivationTick = Long.MIN_VALUE / 2;

    private LootGlowManager() {
    }

    /**
     * Advances the clock and ends the highlights whose time is up. With "require item in hand" on,
     * every highlight ends as soon as the player holds no loot locator in either hand.
     */
    public static void tick() {
        currentTick++;

        if (configBoolean(Config.CLIENT.lootFinderRequireItemInHand) && !isHoldingLocator()) {
            clear();
            return;
        }

        GLOWING_BLOCKS.values().removeIf(expiry -> expiry <= currentTick);

        Iterator<Map.Entry<Entity, Long>> iterator = GLOWING_ENTITIES.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Entity, Long> entry = iterator.next();
            Entity entity = entry.getKey();
            if (entry.getValue() <= currentTick || entity.isRemoved()) {
                entity.setGlowingTag(false);
                iterator.remove();
            } else if (!entity.isCurrentlyGlowing()) {
                // An entity-data update from the server may have cleared the flag; set it again.
                entity.setGlowingTag(true);
            }
        }
    }

    /**
     * Highlights a block for the configured duration. Ignored during the cooldown after the last
     * highlight.
     */
    public static void activateGlow(BlockPos pos) {
        if (!startActivation()) {
            return;
        }
        GLOWING_BLOCKS.put(pos.immutable(), currentTick + durationTicks());
    }

    /**
     * Highlights an entity (a loot minecart) for the configured duration, with the same cooldown
     * as blocks.
     */
    public static void activateGlowForEntity(Entity entity) {
        if (!startActivation()) {
            return;
        }
        GLOWING_ENTITIES.put(entity, currentTick + durationTicks());
        entity.setGlowingTag(true);
    }

    public static boolean isGlowing(BlockPos pos) {
        Long expiry = GLOWING_BLOCKS.get(pos);
        return expiry != null && expiry > currentTick;
    }

    /**
     * Ends every highlight at once.
     */
    private static void clear() {
        for (Entity entity : GLOWING_ENTITIES.keySet()) {
            entity.setGlowingTag(false);
        }
        GLOWING_ENTITIES.clear();
        GLOWING_BLOCKS.clear();
    }

    private static boolean startActivation() {
        long cooldownTicks = configInt(Config.CLIENT.lootFinderGlowCooldown) * 20L;
        if (currentTick - lastActivationTick < cooldownTicks) {
            return false;
        }
        lastActivationTick = currentTick;
        return true;
    }

    private static long durationTicks() {
        return configInt(Config.CLIENT.lootFinderGlowDuration) * 20L;
    }

    private static boolean isHoldingLocator() {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) {
            return false;
        }
        return player.getMainHandItem().is(RFItems.LOOT_LOCATOR.get()) || player.getOffhandItem().is(RFItems.LOOT_LOCATOR.get());
    }

    // The client config may not be loaded yet (e.g. very early); its defaults apply until it is.
    private static int configInt(ModConfigSpec.IntValue value) {
        return Config.CLIENT_SPEC.isLoaded() ? value.get() : value.getDefault();
    }

    private static boolean configBoolean(ModConfigSpec.BooleanValue value) {
        return Config.CLIENT_SPEC.isLoaded() ? value.get() : value.getDefault();
    }
}
