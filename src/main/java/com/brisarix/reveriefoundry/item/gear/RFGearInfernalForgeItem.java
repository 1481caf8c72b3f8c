package com.brisarix.reveriefoundry.item.gear;

import java.util.function.Supplier;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.item.gear.GearPickaxeItem;

/**
 * Infernal forge: a pickaxe-type gear weapon that mines like a gear pickaxe, drawn by
 * RFItemRenderer. Its stats come from its parts.
 */
public class RFGearInfernalForgeItem extends GearPickaxeItem implements GearWeapon {

    /**
     * A gear pickaxe sets up its own item properties, so the ones RFItems passes (one per stack,
     * fire resistant) are not used.
     */
    public RFGearInfernalForgeItem(Supplier<GearType> gearType, Item.Properties properties) {
        super(gearType);
    }

    @Override
    public boolean isValidSlot(String slot) {
        return EquipmentSlot.MAINHAND.getName().equalsIgnoreCase(slot);
    }
}
