package com.brisarix.reveriefoundry.item.gear;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.item.gear.GearPickaxeItem;

/**
 * Incinerator: a pickaxe-type gear weapon that mines like a gear pickaxe, drawn by
 * RFItemRenderer. Its stats come from its parts.
 */
public class RFGearIncineratorItem extends GearPickaxeItem implements GearWeapon {

    /**
     * The properties RFItems passes (one per stack, fire resistant) are used, made damageable as
     * the gear durability needs: getMaxDamage returns the gear's durability stat rather than 500.
     */
    public RFGearIncineratorItem(Supplier<GearType> gearType, Item.Properties properties) {
        super(gearType, properties.durability(500));
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.incinerator.desc").withStyle(ChatFormatting.DARK_GREEN));
    }

    @Override
    public boolean isValidSlot(String slot) {
        return EquipmentSlot.MAINHAND.getName().equalsIgnoreCase(slot);
    }
}
