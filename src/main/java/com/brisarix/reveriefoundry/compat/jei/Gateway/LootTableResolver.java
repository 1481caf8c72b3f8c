package com.brisarix.reveriefoundry.compat.jei.Gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 解析战利品表文件，列出其可能掉落的所有物品。
 * <p>
 * Reads loot table JSON files (data/&lt;namespace&gt;/loot_table/&lt;path&gt;.json) from the
 * server's data packs and walks their pools. Item entries give their item, tag entries every item
 * in the tag, and loot table entries the items of the referenced table; alternatives, groups and
 * sequences are walked through their children. Counts, conditions and functions are ignored, so
 * each item appears once.
 */
public class LootTableResolver {
    private static final Logger LOGGER = LoggerFactory.getLogger("ReverieFoundry/LootTableResolver");

    @Nullable
    private final ResourceManager resourceManager;

    /**
     * One result per table id. A reload of the data packs is not seen until a new resolver is made.
     */
    private final Map<ResourceLocation, Set<ItemStackKey>> cache = new HashMap<>();

    public LootTableResolver(@Nullable ResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    /**
     * 当前服务端的数据包资源管理器；没有运行中的服务端（如连接远程服务器的客户端）时为 null。
     */
    @Nullable
    public static ResourceManager getResourceManager() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        return server != null ? server.getResourceManager() : null;
    }

    /**
     * Every item the table can drop, in the order first met. A missing or unreadable table, or a
     * resolver without a resource manager, gives an empty set.
     */
    public Set<ItemStackKey> resolveItems(ResourceLocation tableId) {
        Set<ItemStackKey> cached = cache.get(tableId);
        if (cached != null) {
            return cached;
        }
        Set<ItemStackKey> items = new LinkedHashSet<>();
        collectTable(tableId, items, new HashSet<>());
        cache.put(tableId, items);
        return items;
    }

    private void collectTable(ResourceLocation tableId, Set<ItemStackKey> items, Set<ResourceLocation> visiting) {
        // A table that refers back to one being walked is skipped, so cycles end.
        if (resourceManager == null || !visiting.add(tableId)) {
            return;
        }
        ResourceLocation file = ResourceLocation.fromNamespaceAndPath(tableId.getNamespace(), "loot_table/" + tableId.getPath() + ".json");
        Optional<Resource> resource = resourceManager.getResource(file);
        if (resource.isEmpty()) {
            return;
        }
        try (Reader reader = resource.get().openAsReader()) {
            collectTableJson(JsonParser.parseReader(reader).getAsJsonObject(), items, visiting);
        } catch (Exception e) {
            LOGGER.warn("Failed to read loot table {}: {}", tableId, e.getMessage());
        }
    }

    private void collectTableJson(JsonObject table, Set<ItemStackKey> items, Set<ResourceLocation> visiting) {
        if (!table.has("pools")) {
            return;
        }
        for (JsonElement pool : table.getAsJsonArray("pools")) {
            if (pool.isJsonObject() && pool.getAsJsonObject().has("entries")) {
                collectEntries(pool.getAsJsonObject().getAsJsonArray("entries"), items, visiting);
            }
        }
    }

    private void collectEntries(JsonArray entries, Set<ItemStackKey> items, Set<ResourceLocation> visiting) {
        for (JsonElement element : entries) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject entry = element.getAsJsonObject();
            String type = entry.has("type") ? entry.get("type").getAsString() : "";
            // The "minecraft:" prefix may be left out of the type.
            if (type.startsWith("minecraft:")) {
                type = type.substring("minecraft:".length());
            }
            switch (type) {
                case "item" -> {
                    ResourceLocation id = ResourceLocation.tryParse(entry.get("name").getAsString());
                    if (id != null) {
                        items.add(new ItemStackKey(id));
                    }
                }
                case "tag" -> {
                    ResourceLocation tagId = ResourceLocation.tryParse(entry.get("name").getAsString());
                    if (tagId != null) {
                        Optional<HolderSet.Named<Item>> tag = BuiltInRegistries.ITEM.getTag(TagKey.create(Registries.ITEM, tagId));
                        tag.ifPresent(holders -> {
                            for (Holder<Item> holder : holders) {
                                items.add(new ItemStackKey(BuiltInRegistries.ITEM.getKey(holder.value())));
                            }
                        });
                    }
                }
                case "loot_table" -> {
                    // The value is either the id of another table or a table written inline.
                    JsonElement value = entry.has("value") ? entry.get("value") : entry.get("name");
                    if (value != null && value.isJsonPrimitive()) {
                        ResourceLocation id = ResourceLocation.tryParse(value.getAsString());
                        if (id != null) {
                            collectTable(id, items, visiting);
                        }
                    } else if (value != null && value.isJsonObject()) {
                        collectTableJson(value.getAsJsonObject(), items, visiting);
                    }
                }
                case "alternatives", "group", "sequence" -> {
                    if (entry.has("children")) {
                        collectEntries(entry.getAsJsonArray("children"), items, visiting);
                    }
                }
                default -> {
                    // empty and dynamic entries drop no fixed item.
                }
            }
        }
    }

    /**
     * 物品的唯一键：以注册名比较，一种物品只出现一次。
     *
     * @param itemId 物品注册名
     */
    public record ItemStackKey(ResourceLocation itemId) {
        /**
         * One of the item, or ItemStack.EMPTY when no item of that id is registered.
         */
        public ItemStack toStack() {
            if (!BuiltInRegistries.ITEM.containsKey(itemId)) {
                return ItemStack.EMPTY;
            }
            return new ItemStack(BuiltInRegistries.ITEM.get(itemId));
        }
    }
}
