/*
 * Builds the gateway loot recipes by walking every gate pearl stack the gateway library generates
 * and resolving each one's gateway. It then flattens the gateway's wave rewards and its own
 * rewards into concrete, deduplicated item stacks. generateRecipes drives the loop, while
 * extractLoot unwraps nested rewards and expands loot-table and entity-loot rewards through a
 * LootTableResolver. The resolver is a static field set at the start of generateRecipes, and
 * extractLoot depends on it being set.
 */
package com.brisarix.reveriefoundry.compat.jei.Gateway;

import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.Reward;
import dev.shadowsoffire.gateways.gate.Wave;
import dev.shadowsoffire.gateways.gate.normal.NormalGateway;
import dev.shadowsoffire.gateways.item.GatePearlItem;
import dev.shadowsoffire.placebo.reload.DynamicHolder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootTable;

public class GatewayLootGenerator {

    /**
     * Built once from the resource manager available on first use and reused by every later call.
     */
    private static LootTableResolver resolver;

    /**
     * 从 Gateway 系统动态收集所有门珠及掉落数据
     */
    public static List<GatewayLootRecipe> generateRecipes() {
        if (resolver == null) {
            resolver = new LootTableResolver(LootTableResolver.getResourceManager());
        }
        List<GatewayLootRecipe> recipes = new ArrayList<>();
        List<ItemStack> pearls = getPearls();

        for (ItemStack pearl : pearls) {
            DynamicHolder<Gateway> holder = GatePearlItem.getGate(pearl);
            // Pearls whose gateway id is not bound to loaded gateway data are skipped.
            if (holder == null || !holder.isBound()) continue;
            Gateway gateway = holder.get();
            // Only normal gateways have their waves and rewards read; other gateway kinds produce
            // no recipe.
            if (!(gateway instanceof NormalGateway normalGateway)) continue;

            ResourceLocation gatewayId = holder.getId();

            // 收集所有唯一的战利品（波次 + 额外奖励）
            Set<String> seen = new HashSet<>();
            List<ItemStack> allDrops = new ArrayList<>();

            // 波次奖励（怪物掉落）
            for (Wave wave : normalGateway.waves()) {
                for (Reward reward : wave.rewards()) {
                    for (ItemStack stack : extractLoot(reward)) {
                        if (!stack.isEmpty()) {
                            String key = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
                            if (!seen.contains(key)) {
                                seen.add(key);
                                allDrops.add(stack.copy());
                            }
                        }
                    }
                }
            }

            // 额外奖励
            for (Reward reward : normalGateway.rewards()) {
                for (ItemStack stack : extractLoot(reward)) {
                    if (!stack.isEmpty()) {
                        String key = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
                        if (!seen.contains(key)) {
                            seen.add(key);
                            allDrops.add(stack.copy());
                        }
                    }
                }
            }

            // A gateway whose rewards resolve to no items gets no page.
            if (allDrops.isEmpty()) continue;

            // 按物品名排序
            allDrops.sort(Comparator.comparing(s -> s.getHoverName().getString()));

            // Each gateway yields a single page: index 0 of a page count of 1.
            recipes.add(new GatewayLootRecipe(gatewayId, pearl.copy(), allDrops, 0, 1));
        }

        return recipes;
    }

    private static List<ItemStack> getPearls() {
        List<ItemStack> pearls = new ArrayList<>();
        // Collects every stack the library's generator passes to the callback.
        GatePearlItem.generateGatePearlStacks(pearls::add);
        return pearls;
    }

    /**
     * 从 Reward 对象中递归解析出所有物品
     */
    private static List<ItemStack> extractLoot(Reward reward) {
        // Chanced and counted rewards are unwrapped to their inner reward, so their chance and
        // count are dropped and only the items remain. Reward kinds not matched below add nothing.
        List<ItemStack> loot = new ArrayList<>();
        if (reward instanceof Reward.StackReward sr) {
            loot.add(sr.stack().copy());
        } else if (reward instanceof Reward.StackListReward slr) {
            for (ItemStack s : slr.stacks()) {
                loot.add(s.copy());
            }
        } else if (reward instanceof Reward.ChancedReward cr) {
            loot.addAll(extractLoot(cr.reward()));
        } else if (reward instanceof Reward.CountedReward cr) {
            loot.addAll(extractLoot(cr.reward()));
        } else if (reward instanceof Reward.LootTableReward ltr) {
            // A loot-table reward becomes the resolver's set of distinct item keys for that table,
            // with empty stacks left out.
            Set<LootTableResolver.ItemStackKey> resolved = resolver.resolveItems(ltr.table());
            for (LootTableResolver.ItemStackKey key : resolved) {
                ItemStack stack = key.toStack();
                if (!stack.isEmpty()) {
                    loot.add(stack);
                }
            }
        } else if (reward instanceof Reward.EntityLootReward elr) {
            // An entity-loot reward uses the entity type's default loot table; when that key is
            // null, nothing is added.
            ResourceKey<LootTable> key = elr.type().getDefaultLootTable();
            if (key != null) {
                Set<LootTableResolver.ItemStackKey> resolved = resolver.resolveItems(key.location());
                for (LootTableResolver.ItemStackKey itemKey : resolved) {
                    ItemStack stack = itemKey.toStack();
                    if (!stack.isEmpty()) {
                        loot.add(stack);
                    }
                }
            }
        }
        return loot;
    }
}
