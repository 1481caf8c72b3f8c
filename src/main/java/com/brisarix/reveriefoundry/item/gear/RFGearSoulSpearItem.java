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
 * Soul spear: a sword-type gear weapon. Its stats come from its parts.
 */
public class RFGearSoulSpearItem extends RFGearWeaponItem {
    /**
     * The properties RFItems passes (one per stack, fire resistant) are used, made damageable as
     * the gear durability needs: getMaxDamage returns the gear's durability stat rather than 500.
     */
    public RFGearSoulSpearItem(Supplier<GearType> gearType, Item.Properties properties) {
        super(gearType, properties.durability(500));
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.soul_spear.desc").withStyle(ChatFormatting.DARK_GREEN));
        tooltip.add(Component.translatable("item.reveriefoundry.soul_spear.desc2").withStyle(ChatFormatting.GOLD));
    }
}
