package com.brisarix.reveriefoundry.item.gear;

import java.util.function.Supplier;

import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Staff: a melee gear weapon that also counts as a spellcasting staff (by tag). Its stats come
 * from its parts.
 */
public class RFGearStaffItem extends RFGearWeaponItem {
    public RFGearStaffItem(Supplier<GearType> gearType) {
        super(gearType, GearHelper.getBaseItemProperties());
    }
}
