/*
 * Adds a boomerang gear weapon built on RFGearWeaponItem with GearHelper's base item properties,
 * so callers pass only the gear type. Its tooltip keeps the parent's lines and then adds one
 * dark-green description line below them.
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
 * Boomerang: a ranged gear weapon held and swung like the others. Its stats come from its parts.
 */
public class RFGearBoomerangItem extends RFGearWeaponItem {
    public RFGearBoomerangItem(Supplier<GearType> gearType) {
        // Only the gear type differs between instances; the properties are always the library's
        // base set.
        super(gearType, GearHelper.getBaseItemProperties());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.boomerang.desc").withStyle(ChatFormatting.DARK_GREEN));
    }
}
