package com.brisarix.reveriefoundry.handler;

import com.brisarix.reveriefoundry.registry.RFItemTags;

import java.util.Map;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.TriState;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.event.CurioCanEquipEvent;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/**
 * Prevents equipping a second copy of an item tagged as unique.
 */
@EventBusSubscriber(modid = "reveriefoundry")
public class UniqueItemRestrictionHandler {

    /**
     * Only players equipping a tagged item are restricted. The contents of the slot being equipped
     * are ignored, so swapping a copy into that same slot is allowed.
     */
    @SubscribeEvent
    public static void onCurioCanEquip(CurioCanEquipEvent event) {
        ItemStack stack = event.getStack();

        // Only restrict items in the unique item tag
        if (!stack.is(RFItemTags.UNIQUE_ITEM)) {
            return;
        }

        // Only restrict players
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        // Check if player already has the same item equipped
        SlotContext slotContext = event.getSlotContext();
        // Sets FALSE only to block; otherwise the result is left untouched. The message goes to
        // the action bar.
        if (hasSameItemEquipped(player, slotContext, stack)) {
            // Prevent equipping
            event.setEquipResult(TriState.FALSE);

            // Notify player
            player.displayClientMessage(
                    Component.translatable("message.reveriefoundry.duplicate_unique_item")
                            .withStyle(ChatFormatting.RED),
                    true
            );
        }
    }

    /**
     * Check if player already has the same item equipped, excluding the slot being equipped.
     */
    private static boolean hasSameItemEquipped(Player player, SlotContext slotContext, ItemStack stackToEquip) {
        Optional<ICuriosItemHandler> optional = CuriosApi.getCuriosInventory(player);
        // A player with no curios inventory is never blocked.
        if (optional.isEmpty()) {
            return false;
        }

        ICuriosItemHandler handler = optional.get();
        Map<String, ICurioStacksHandler> curios = handler.getCurios();

        // Get the current slot being checked
        String currentSlotId = slotContext.identifier();
        int currentSlotIndex = slotContext.index();

        // Every slot type is scanned, so a copy in any curio slot blocks this one.
        for (Map.Entry<String, ICurioStacksHandler> entry : curios.entrySet()) {
            ICurioStacksHandler stacksHandler = entry.getValue();
            IDynamicStackHandler stacks = stacksHandler.getStacks();
            int slots = stacks.getSlots();

            for (int i = 0; i < slots; i++) {
                ItemStack equipped = stacks.getStackInSlot(i);
                if (!equipped.isEmpty()) {
                    String checkSlotId = entry.getKey();

                    // Skip if this is the slot we're trying to equip (not yet equipped)
                    if (currentSlotId.equals(checkSlotId) && currentSlotIndex == i) {
                        continue;
                    }

                    // isSameItem compares the item type only, so copies with different components
                    // or counts still count as duplicates.
                    if (ItemStack.isSameItem(equipped, stackToEquip)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
