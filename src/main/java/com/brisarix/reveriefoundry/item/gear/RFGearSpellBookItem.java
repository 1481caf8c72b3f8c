package com.brisarix.reveriefoundry.item.gear;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.api.item.GearItem;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Spellbook: a curio gear item, worn in the one curio slot it is made for. Its stats come from its
 * parts. It takes no damage, as its properties (from RFItems) give it no durability.
 */
public class RFGearSpellBookItem extends Item implements GearItem {

    private final Supplier<GearType> gearType;
    /**
     * The curio slot the book is worn in; RFItems gives "spellbook".
     */
    private final String slot;

    public RFGearSpellBookItem(Supplier<GearType> gearType, String slot, Item.Properties properties) {
        super(properties);
        this.gearType = gearType;
        this.slot = slot;
    }

    @Override public GearType getGearType() { return gearType.get(); }
    @Override public boolean isValidSlot(String slot) { return this.slot.equalsIgnoreCase(slot); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        GearClientHelper.addInformation(stack, context, tooltip, flag);
    }

    @Override public boolean isFoil(ItemStack stack) { return GearClientHelper.hasEffect(stack); }
    @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { GearHelper.inventoryTick(stack, level, entity, slot, selected); }
    @Override public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return GearClientHelper.shouldCauseReequipAnimation(oldStack, newStack, slotChanged); }
}
