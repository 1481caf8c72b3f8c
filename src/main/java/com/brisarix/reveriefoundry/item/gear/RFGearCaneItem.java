package com.brisarix.reveriefoundry.item.gear;

import java.util.function.Supplier;

import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Cane: a melee gear weapon. Its stats come from its parts.
 */
public class RFGearCaneItem extends RFGearWeaponItem {
    public RFGearCaneItem(Supplier<GearType> gearType) {
        super(gearType, GearHelper.getBaseItemProperties());
    }
}
