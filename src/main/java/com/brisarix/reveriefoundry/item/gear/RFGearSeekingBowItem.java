package com.brisarix.reveriefoundry.item.gear;

import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.item.gear.GearBowItem;
import net.silentchaos512.gear.setup.gear.PartTypes;

/**
 * Seeking bow: a gear bow, drawn by RFItemRenderer (its pull comes from
 * RFGearCursedBowItem.getPullingAmount). Its stats come from its parts.
 */
public class RFGearSeekingBowItem extends GearBowItem implements GearWeapon {

    private static final Supplier<Collection<PartType>> REQUIRED_PARTS = Suppliers.memoize(() ->
            ImmutableList.of(PartTypes.MAIN.get(), PartTypes.ROD.get())
    );

    /**
     * The properties RFItems passes (one per stack, fire resistant) are used, made damageable as
     * the gear durability needs: getMaxDamage returns the gear's durability stat rather than 500.
     */
    public RFGearSeekingBowItem(Supplier<GearType> gearType, Item.Properties properties) {
        super(gearType, properties.durability(500));
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.seeking_bow.desc").withStyle(ChatFormatting.DARK_GREEN));
    }

    @Override
    public Collection<PartType> getRequiredParts() {
        return REQUIRED_PARTS.get();
    }
}
