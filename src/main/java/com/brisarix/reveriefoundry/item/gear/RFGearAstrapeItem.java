/*
 * Adds a trident-type gear weapon. The constructor hands the gear type supplier and properties to
 * RFGearTridentItem unchanged, and the tooltip keeps everything the parent writes, then adds one
 * description line.
 */
package com.brisarix.reveriefoundry.item.gear;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.silentchaos512.gear.api.item.GearType;

/**
 * Astrape: a trident-type gear weapon, drawn by RFItemRenderer. Its stats come from its parts.
 */
public class RFGearAstrapeItem extends RFGearTridentItem {
    public RFGearAstrapeItem(Supplier<GearType> gearType, Item.Properties properties) {
        super(gearType, properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        // This runs after the super call, so the dark-green description always comes below the
        // parent's lines. Its text comes from the translation key.
        tooltip.add(Component.translatable("item.reveriefoundry.astrape.desc").withStyle(ChatFormatting.DARK_GREEN));
    }
}
