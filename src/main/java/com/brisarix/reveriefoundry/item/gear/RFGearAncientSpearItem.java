package com.brisarix.reveriefoundry.item.gear;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.silentchaos512.gear.api.item.GearType;

/**
 * Ancient spear: a trident-type gear weapon, drawn by RFItemRenderer. Its stats come from its parts.
 */
public class RFGearAncientSpearItem extends RFGearTridentItem {
    public RFGearAncientSpearItem(Supplier<GearType> gearType, Item.Properties properties) {
        super(gearType);
    }
}
