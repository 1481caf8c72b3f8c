package com.brisarix.reveriefoundry.item.gear;

import java.util.function.Supplier;

import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Void assault shoulder weapon: a ranged gear weapon, drawn by RFItemRenderer. Its stats come
 * from its parts.
 */
public class RFGVoidAssaultShoulderWeaponItem extends RFGearWeaponItem {
    public RFGVoidAssaultShoulderWeaponItem(Supplier<GearType> gearType) {
        super(gearType, GearHelper.getBaseItemProperties());
    }
}
