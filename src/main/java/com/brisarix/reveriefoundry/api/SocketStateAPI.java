/*
 * Manages socketed items on gear stacks and the per-player feature flags and values derived from
 * them; feature and value calls pass straight through to SocketStateCache. setSocketItem writes
 * one slot of a stack's SOCKET_DATA component and refuses food items unless the food-compatible
 * feature is on. setSocketItemAndUpdate then recalculates gear data and calls
 * refreshPlayerEffects. That method clears the player, enables one feature per socketed item id
 * across the six held and worn stacks, and caches food totals. The getCached* readers reflect the
 * last refresh, while getTotalFood* rescan equipment on each call.
 */
package com.brisarix.reveriefoundry.api;

import com.brisarix.reveriefoundry.Utils.RFGearUtils;
import com.brisarix.reveriefoundry.core.SocketStateCache;
import com.brisarix.reveriefoundry.core.data.SocketData;
import com.brisarix.reveriefoundry.registry.RFDataComponents;
import com.brisarix.reveriefoundry.registry.RFItemTags;

import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.silentchaos512.gear.util.GearData;

public class SocketStateAPI {
    /**
     * Lets food items be socketed; refreshPlayerEffects enables it when a socketed item carries
     * the GLUTTONOUS_AUTHORITY tag.
     */
    private static final String FEATURE_FOOD_COMPATIBLE = "reveriefoundry:food_compatible";
    /**
     * These value keys are written by cacheFoodData and read by the getCached* methods, holding an
     * Integer, a Float and an Integer respectively.
     */
    private static final String CACHE_TOTAL_NUTRITION = "food_total_nutrition";
    private static final String CACHE_TOTAL_SATURATION = "food_total_saturation";
    private static final String CACHE_FOOD_COUNT = "food_count";

    /**
     * Feature ids are free strings; refreshPlayerEffects uses full item registry ids such as
     * "minecraft:apple".
     */
    public static void enable(ServerPlayer player, String featureId) {
        SocketStateCache.enableFeature(player, featureId);
    }

    public static void disable(ServerPlayer player, String featureId) {
        SocketStateCache.disableFeature(player, featureId);
    }

    public static boolean isEnabled(ServerPlayer player, String featureId) {
        return SocketStateCache.isFeatureEnabled(player, featureId);
    }

    public static void clearAll(ServerPlayer player) {
        SocketStateCache.clearPlayer(player);
    }

    public static Map<String, Boolean> getEnabledFeatures(ServerPlayer player) {
        return SocketStateCache.getEnabledFeatures(player);
    }

    /**
     * Values are stored as Object, so readers must check the type; the getCached* methods fall
     * back to 0 on absence or a type mismatch.
     */
    public static void setValue(ServerPlayer player, String key, Object value) {
        SocketStateCache.setPlayerValue(player, key, value);
    }

    public static Object getValue(ServerPlayer player, String key) {
        return SocketStateCache.getPlayerValue(player, key);
    }

    public static void removeValue(ServerPlayer player, String key) {
        SocketStateCache.removePlayerValue(player, key);
    }

    /**
     * Compares the full namespaced id string, so "apple" will not match a socketed
     * "minecraft:apple"; an empty socket gives false.
     */
    public static boolean isSocketItem(net.minecraft.world.item.ItemStack weapon, int slot, String itemId) {
        net.minecraft.world.item.ItemStack socketItem = RFGearUtils.getSocketItem(weapon, slot);
        if (socketItem.isEmpty()) {
            return false;
        }
        String id = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(socketItem.getItem()).toString();
        return id.equals(itemId);
    }

    /**
     * Checks slots 0 to slotCount-1 and stops at the first match; a stack with no socket slots
     * gives false.
     */
    public static boolean hasSocketItem(net.minecraft.world.item.ItemStack weapon, String itemId) {
        int slotCount = RFGearUtils.getSocketSlotCount(weapon);
        for (int i = 0; i < slotCount; i++) {
            if (isSocketItem(weapon, i, itemId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads only the main-hand stack and returns an empty string when that slot holds nothing.
     */
    public static String getSocketItemId(ServerPlayer player, int slot) {
        net.minecraft.world.item.ItemStack weapon = player.getMainHandItem();
        net.minecraft.world.item.ItemStack socketItem = RFGearUtils.getSocketItem(weapon, slot);

        if (socketItem.isEmpty()) {
            return "";
        }

        return net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(socketItem.getItem()).toString();
    }

    /**
     * A stack counts as food when getFoodProperties, called with a null entity, returns non-null.
     */
    public static boolean isFoodItem(net.minecraft.world.item.ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        net.minecraft.world.food.FoodProperties food = stack.getItem().getFoodProperties(stack, null);
        return food != null;
    }

    /**
     * Gives 0 for empty and non-food stacks, so callers can sum results without checking
     * isFoodItem first.
     */
    public static int getFoodNutrition(net.minecraft.world.item.ItemStack stack) {
        if (stack.isEmpty()) {
            return 0;
        }
        net.minecraft.world.food.FoodProperties food = stack.getItem().getFoodProperties(stack, null);
        return food != null ? food.nutrition() : 0;
    }

    public static float getFoodSaturation(net.minecraft.world.item.ItemStack stack) {
        if (stack.isEmpty()) {
            return 0.0f;
        }
        net.minecraft.world.food.FoodProperties food = stack.getItem().getFoodProperties(stack, null);
        return food != null ? food.saturation() : 0.0f;
    }

    public static int getCachedTotalFoodNutrition(ServerPlayer player) {
        Object value = getValue(player, CACHE_TOTAL_NUTRITION);
        return value instanceof Integer ? (Integer) value : 0;
    }

    /**
     * The stored total is a float autoboxed to Float, so an Integer under this key would read as
     * 0.
     */
    public static float getCachedTotalFoodSaturation(ServerPlayer player) {
        Object value = getValue(player, CACHE_TOTAL_SATURATION);
        return value instanceof Float ? (Float) value : 0.0f;
    }

    public static int getCachedFoodCount(ServerPlayer player) {
        Object value = getValue(player, CACHE_FOOD_COUNT);
        return value instanceof Integer ? (Integer) value : 0;
    }

    /**
     * Rescans equipment on every call instead of reading the cache, so it reflects socket changes
     * made since the last refresh.
     */
    public static int getTotalFoodNutrition(ServerPlayer player) {
        return calculateTotalFoodNutrition(player);
    }

    public static float getTotalFoodSaturation(ServerPlayer player) {
        return calculateTotalFoodSaturation(player);
    }

    /**
     * Example: main-hand sockets holding foods of nutrition 4 and 6, plus a helmet socket of
     * nutrition 2, give 12; non-gear stacks add 0.
     */
    private static int calculateTotalFoodNutrition(ServerPlayer player) {
        int total = 0;
        for (net.minecraft.world.item.ItemStack equipment : getAllEquipment(player)) {
            total += getTotalFoodNutritionFromEquipment(equipment);
        }
        return total;
    }

    private static float calculateTotalFoodSaturation(ServerPlayer player) {
        float total = 0.0f;
        for (net.minecraft.world.item.ItemStack equipment : getAllEquipment(player)) {
            total += getTotalFoodSaturationFromEquipment(equipment);
        }
        return total;
    }

    /**
     * Only stacks that GearHelper.isGear accepts are inspected; any other stack adds 0.
     */
    private static int getTotalFoodNutritionFromEquipment(net.minecraft.world.item.ItemStack equipment) {
        if (equipment.isEmpty()) {
            return 0;
        }

        if (!net.silentchaos512.gear.util.GearHelper.isGear(equipment)) {
            return 0;
        }

        int total = 0;
        int slotCount = RFGearUtils.getSocketSlotCount(equipment);

        for (int i = 0; i < slotCount; i++) {
            net.minecraft.world.item.ItemStack socketItem = RFGearUtils.getSocketItem(equipment, i);
            if (!socketItem.isEmpty()) {
                total += getFoodNutrition(socketItem);
            }
        }

        return total;
    }

    private static float getTotalFoodSaturationFromEquipment(net.minecraft.world.item.ItemStack equipment) {
        if (equipment.isEmpty()) {
            return 0.0f;
        }

        if (!net.silentchaos512.gear.util.GearHelper.isGear(equipment)) {
            return 0.0f;
        }

        float total = 0.0f;
        int slotCount = RFGearUtils.getSocketSlotCount(equipment);

        for (int i = 0; i < slotCount; i++) {
            net.minecraft.world.item.ItemStack socketItem = RFGearUtils.getSocketItem(equipment, i);
            if (!socketItem.isEmpty()) {
                total += getFoodSaturation(socketItem);
            }
        }

        return total;
    }

    /**
     * Fixed order: main hand, off hand, head, chest, legs, feet; refreshPlayerEffects walks the
     * same six stacks explicitly.
     */
    private static net.minecraft.world.item.ItemStack[] getAllEquipment(ServerPlayer player) {
        return new net.minecraft.world.item.ItemStack[]{
                player.getMainHandItem(),
                player.getOffhandItem(),
                player.getItemBySlot(EquipmentSlot.HEAD),
                player.getItemBySlot(EquipmentSlot.CHEST),
                player.getItemBySlot(EquipmentSlot.LEGS),
                player.getItemBySlot(EquipmentSlot.FEET)
        };
    }

    private static boolean canPlaceFood(ServerPlayer player) {
        return isEnabled(player, FEATURE_FOOD_COMPATIBLE);
    }

    /**
     * Returns false without touching the stack when a food item is asked for while food
     * compatibility is off, or when the id is not registered. A null or empty itemId clears the
     * slot instead.
     */
    public static boolean setSocketItem(net.minecraft.world.item.ItemStack weapon, int slot, String itemId, ServerPlayer player) {
        // The food gate runs before any component read, so a refused food item leaves the stack
        // unchanged.
        if (itemId != null && !itemId.isEmpty()) {
            net.minecraft.world.item.Item item = net.minecraft.core.registries.BuiltInRegistries.ITEM.get(net.minecraft.resources.ResourceLocation.parse(itemId));
            if (item != null) {
                net.minecraft.world.item.ItemStack tempStack = new net.minecraft.world.item.ItemStack(item);
                if (isFoodItem(tempStack) && !canPlaceFood(player)) {
                    return false;
                }
            }
        }

        // A stack without SOCKET_DATA starts from SocketData.EMPTY, so the first write creates the
        // component.
        SocketData currentData = weapon.get(RFDataComponents.SOCKET_DATA.get());
        if (currentData == null) {
            currentData = SocketData.EMPTY;
        }

        SocketData newData;
        if (itemId != null && !itemId.isEmpty()) {
            net.minecraft.world.item.Item item = net.minecraft.core.registries.BuiltInRegistries.ITEM.get(net.minecraft.resources.ResourceLocation.parse(itemId));
            // containsKey rejects ids that are missing from the item registry.
            if (item == null || !net.minecraft.core.registries.BuiltInRegistries.ITEM.containsKey(net.minecraft.resources.ResourceLocation.parse(itemId))) {
                return false;
            }
            // The slot stores the numeric registry id with a count of 1 rather than the string id;
            // numeric ids follow registry order.
            int itemIdInt = net.minecraft.core.registries.BuiltInRegistries.ITEM.getId(item);
            newData = currentData.withSlot(slot, new SocketData.SlotData(itemIdInt, 1));
        } else {
            newData = currentData.withSlot(slot, SocketData.SlotData.EMPTY);
        }

        // Only the component changes here; gear recalculation and the effect refresh happen in
        // setSocketItemAndUpdate.
        weapon.set(RFDataComponents.SOCKET_DATA.get(), newData);
        return true;
    }

    /**
     * Targets the main-hand stack and fails on an empty hand, without recalculating gear data or
     * refreshing effects.
     */
    public static boolean setSocketItem(ServerPlayer player, int slot, String itemId) {
        net.minecraft.world.item.ItemStack weapon = player.getMainHandItem();
        if (weapon.isEmpty()) {
            return false;
        }
        return setSocketItem(weapon, slot, itemId, player);
    }

    public static boolean setSocketItemAndUpdate(ServerPlayer player, int slot, String itemId) {
        net.minecraft.world.item.ItemStack weapon = player.getMainHandItem();
        if (weapon.isEmpty()) {
            return false;
        }

        // Recalculation and refresh run only after a successful write, so a refused or invalid id
        // leaves the player's cached state as it was.
        boolean success = setSocketItem(weapon, slot, itemId, player);
        if (success) {
            GearData.recalculateGearData(weapon, player);
            refreshPlayerEffects(player);
        }

        return success;
    }

    public static void refreshPlayerEffects(ServerPlayer player) {
        // clearAll runs before any enable call, so the enables and food values that follow apply
        // to a freshly cleared player entry.
        clearAll(player);

        applyEquipmentEffects(player, player.getMainHandItem());
        applyEquipmentEffects(player, player.getOffhandItem());
        applyEquipmentEffects(player, player.getItemBySlot(EquipmentSlot.HEAD));
        applyEquipmentEffects(player, player.getItemBySlot(EquipmentSlot.CHEST));
        applyEquipmentEffects(player, player.getItemBySlot(EquipmentSlot.LEGS));
        applyEquipmentEffects(player, player.getItemBySlot(EquipmentSlot.FEET));

        cacheFoodData(player);
    }

    /**
     * Enables one feature per non-empty socket, keyed by the socketed item's registry id; a
     * repeated item just enables the same key again.
     */
    private static void applyEquipmentEffects(ServerPlayer player, net.minecraft.world.item.ItemStack equipment) {
        if (equipment.isEmpty()) {
            return;
        }

        if (!net.silentchaos512.gear.util.GearHelper.isGear(equipment)) {
            return;
        }

        int slotCount = RFGearUtils.getSocketSlotCount(equipment);
        boolean hasGluttonousAuthority = false;

        for (int i = 0; i < slotCount; i++) {
            net.minecraft.world.item.ItemStack socketItem = RFGearUtils.getSocketItem(equipment, i);
            if (!socketItem.isEmpty()) {
                String itemId = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(socketItem.getItem()).toString();
                enable(player, itemId);

                if (socketItem.is(RFItemTags.GLUTTONOUS_AUTHORITY)) {
                    hasGluttonousAuthority = true;
                }
            }
        }

        // Set at most once per stack, however many of its socket items carry the tag.
        if (hasGluttonousAuthority) {
            enable(player, FEATURE_FOOD_COMPATIBLE);
        }
    }

    /**
     * Counts only socketed items that have food properties, so sockets holding one food and one
     * non-food item give foodCount 1.
     */
    private static void cacheFoodData(ServerPlayer player) {
        int totalNutrition = 0;
        float totalSaturation = 0.0f;
        int foodCount = 0;

        net.minecraft.world.item.ItemStack[] allEquipment = getAllEquipment(player);

        for (net.minecraft.world.item.ItemStack equipment : allEquipment) {
            if (equipment.isEmpty()) {
                continue;
            }

            if (!net.silentchaos512.gear.util.GearHelper.isGear(equipment)) {
                continue;
            }

            int slotCount = RFGearUtils.getSocketSlotCount(equipment);
            for (int i = 0; i < slotCount; i++) {
                net.minecraft.world.item.ItemStack socketItem = RFGearUtils.getSocketItem(equipment, i);
                if (!socketItem.isEmpty()) {
                    net.minecraft.world.food.FoodProperties food = socketItem.getItem().getFoodProperties(socketItem, null);
                    if (food != null) {
                        totalNutrition += food.nutrition();
                        totalSaturation += food.saturation();
                        foodCount++;
                    }
                }
            }
        }

        // Autoboxing stores an Integer, a Float and an Integer, which match the instanceof checks
        // in the getCached* readers.
        setValue(player, CACHE_TOTAL_NUTRITION, totalNutrition);
        setValue(player, CACHE_TOTAL_SATURATION, totalSaturation);
        setValue(player, CACHE_FOOD_COUNT, foodCount);
    }

    /**
     * Uses the same check as canPlaceFood; it turns true after a refresh finds a
     * GLUTTONOUS_AUTHORITY socket item, or after enable is called with this id.
     */
    public static boolean isFoodCompatible(ServerPlayer player) {
        return isEnabled(player, FEATURE_FOOD_COMPATIBLE);
    }

}
