/*
 * Puts the lightning spike on the shared weapon base with the gear library's base item properties,
 * and only extends the inherited tooltip.
 */
package com.brisarix.reveriefoundry.item.gear;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Lightning spike: a sword-type gear weapon. Its stats come from its parts.
 */
public class RFGearLightningSpike extends RFGearWeaponItem {
    public RFGearLightningSpike(Supplier<GearType> gearType) {
        super(gearType, GearHelper.getBaseItemProperties());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The parent's lines come first, so the two description lines always close the tooltip.
        super.appendHoverText(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.lightning_spike.desc").withStyle(ChatFormatting.DARK_GREEN));
        // Second line in gold, under the dark green first line; both are looked up by translation
        // key.
        tooltip.add(Component.translatable("item.reveriefoundry.lightning_spike.desc2").withStyle(ChatFormatting.GOLD));
    }
}
