/*
 * When a loot locator with a stored found position is right-clicked, makes the target glow on the
 * client if the glow option is on. If the shared LootLocatorClientData says an entity is being
 * tracked, the tracked chest minecart glows instead. The stored block position glows when no
 * entity is tracked or when that minecart cannot be found in the level.
 */
package com.brisarix.reveriefoundry.client.renderer;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.Utils.RFLootSearchUtil;
import com.brisarix.reveriefoundry.item.other.LootLocatorItem;
import com.brisarix.reveriefoundry.registry.RFItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import noobanidus.mods.lootr.common.entity.LootrChestMinecartEntity;

@EventBusSubscriber(modid = "reveriefoundry", value = Dist.CLIENT)
public class ClientLootLogic {

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        Level level = player.level();
        ItemStack stack = event.getItemStack();
        if (!stack.is(RFItems.LOOT_LOCATOR.get())) return;
        
        LootLocatorItem item = (LootLocatorItem) stack.getItem();
        BlockPos targetPos = item.getFoundPosition(stack);
        // The event fires on both logical sides, and the glow belongs only to the client world.
        if (targetPos != null && level.isClientSide) {
            if (!Config.COMMON.lootFinderEnableGlow.get()) return;
            LootLocatorClientData cache = LootLocatorClientData.getInstance();
            if (cache.isTrackingEntity() && cache.getTrackedEntityUUID() != null) {
                LootrChestMinecartEntity minecart = RFLootSearchUtil.getTrackedMinecart(level);
                if (minecart != null) {
                    LootGlowManager.activateGlowForEntity(minecart);
                    // Returning here keeps the block glow from also running.
                    return;
                }
            }

            LootGlowManager.activateGlow(targetPos);
        }
    }
}
