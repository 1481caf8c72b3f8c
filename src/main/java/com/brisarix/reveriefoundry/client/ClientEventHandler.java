/*
 * Runs client-side logic every client tick while a world is loaded and no screen is open. It sends
 * one server request per press of the soul UI key and ticks the glow and prospector renderers. It
 * then updates the target position stored on the first loot locator the player holds. A tracked
 * Lootr chest minecart takes priority and is followed every tick. Once the minecart is gone, the
 * code falls back to a block search that runs only when the static tick counter is a multiple of
 * the configured search frequency.
 */
package com.brisarix.reveriefoundry.client;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.Utils.RFLootSearchUtil;
import com.brisarix.reveriefoundry.client.renderer.LootGlowManager;
import com.brisarix.reveriefoundry.client.renderer.LootLocatorClientData;
import com.brisarix.reveriefoundry.client.renderer.prospector.ProspectorController;
import com.brisarix.reveriefoundry.item.other.LootLocatorItem;
import com.brisarix.reveriefoundry.network.OpenSoulUiPacket;
import com.brisarix.reveriefoundry.registry.RFItems;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import noobanidus.mods.lootr.common.entity.LootrChestMinecartEntity;

/**
 * 客户端事件处理器
 *
 * 负责处理：
 * 1. 塔尖罗盘的搜索逻辑
 * 2. 搜索频率控制
 * 3. 在实体追踪和方块搜索之间切换
 */
@EventBusSubscriber(modid = "reveriefoundry", value = Dist.CLIENT)
public class ClientEventHandler {

    /**
     * Counts every tick that passes the world and screen checks, whether or not a locator is held,
     * and is never reset.
     */
    private static int tickCounter = 0;

    /**
     * 客户端 Tick 事件
     * 处理塔尖罗盘的搜索逻辑
     */
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null || minecraft.player == null) {
            return;
        }

        // 如果有GUI打开，不进行搜索
        if (minecraft.screen != null) {
            // Returning here also skips the key handling and the glow and prospector ticks below
            // for as long as any screen is open.
            return;
        }

        // 按下镶嵌键：请求服务端打开主手武器的镶嵌界面
        while (KeyBindings.OPEN_SOUL_UI_KEY.consumeClick()) {
            // The key is drained in a loop so that several presses within one tick each send their
            // own packet.
            PacketDistributor.sendToServer(new OpenSoulUiPacket());
        }

        // 发光效果管理
        LootGlowManager.tick();
        ProspectorController.tick();

        // 锁矿罗盘搜索逻辑
        tickCounter++;
        Player player = minecraft.player;
        Level level = minecraft.level;

        // 查找玩家是否持有塔尖罗盘（主手、副手或热键栏）
        ItemStack stack = findLootLocator(player);
        if (stack.isEmpty()) {
            return;
        }

        // The cast relies on the registered loot locator item being a LootLocatorItem.
        LootLocatorItem item = (LootLocatorItem)stack.getItem();
        LootLocatorClientData cache = LootLocatorClientData.getInstance();

        // ===== 实体追踪（Minecart）=====
        if (cache.isTrackingEntity() && cache.getTrackedEntityUUID() != null) {
            // While a minecart is tracked, its block position overwrites the stored target every
            // tick and the frequency-limited search is skipped entirely.
            LootrChestMinecartEntity entity = RFLootSearchUtil.getTrackedMinecart(level);
            if (entity != null) {
                // 实体仍然存在，更新位置
                item.setFoundPosition(stack, entity.blockPosition());
                return;
            } else {
                // 实体不存在了，切换回方块搜索
                cache.setTrackingEntity(false);
                // Clearing both fields sends later ticks straight to the block search, and this
                // same tick also falls through to it.
                cache.setTrackedEntityUUID(null);
            }
        }

        // ===== 频率控制（方块搜索）=====
        int frequency = Config.CLIENT.lootFinderSearchFrequency.get();
        // For example, with a frequency of 20 the search runs when the counter reaches 20, 40, 60
        // and so on.
        if (tickCounter % frequency != 0) {
            return;
        }

        // ===== 执行搜索 =====
        BlockPos foundPos = RFLootSearchUtil.searchWithCache(level, player, player.tickCount);

        // A failed search clears the stored position, which switches the compass display to its
        // spinning state.
        if (foundPos != null) {
            item.setFoundPosition(stack, foundPos);
        } else {
            item.clearFoundPosition(stack);
        }
    }

    /**
     * 查找玩家持有的锁矿罗盘
     * 检查主手、副手和热键栏
     */
    private static ItemStack findLootLocator(Player player) {
        // 检查主手
        ItemStack mainHand = player.getMainHandItem();
        if (mainHand.is(RFItems.LOOT_LOCATOR.get())) {
            return mainHand;
        }

        // 检查副手
        ItemStack offHand = player.getOffhandItem();
        if (offHand.is(RFItems.LOOT_LOCATOR.get())) {
            return offHand;
        }

        // 检查热键栏 (0-8)
        for (int i = 0; i < 9; i++) {
            ItemStack stack = player.getInventory().getItem(i);
            if (stack.is(RFItems.LOOT_LOCATOR.get())) {
                return stack;
            }
        }

        return ItemStack.EMPTY;
    }
}
