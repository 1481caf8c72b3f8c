package com.brisarix.reveriefoundry.item.other;

import com.brisarix.reveriefoundry.core.data.FoundPosData;
import com.brisarix.reveriefoundry.registry.RFDataComponents;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * Loot Locator: a compass to the nearest unopened loot container. The client search
 * (ClientEventHandler) stores what it finds on the stack in the found_pos component, and the
 * model's needle (LootLocatorClientSetup) points at it.
 */
public class LootLocatorItem extends Item {

    /**
     * RFItems registers it through LootLocatorItem::new, so this is its only constructor. One per
     * stack, since each stack holds its own found position.
     */
    public LootLocatorItem() {
        super(new Item.Properties().stacksTo(1));
    }

    /**
     * The stored position, or null while nothing has been found.
     */
    @Nullable
    public BlockPos getFoundPosition(ItemStack stack) {
        FoundPosData data = stack.get(RFDataComponents.FOUND_POS.get());
        return data == null ? null : data.pos();
    }

    public void setFoundPosition(ItemStack stack, BlockPos pos) {
        stack.set(RFDataComponents.FOUND_POS.get(), new FoundPosData(pos));
    }

    public void clearFoundPosition(ItemStack stack) {
        stack.remove(RFDataComponents.FOUND_POS.get());
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("item.reveriefoundry.loot_locator.desc").withStyle(ChatFormatting.GRAY));
    }
}
