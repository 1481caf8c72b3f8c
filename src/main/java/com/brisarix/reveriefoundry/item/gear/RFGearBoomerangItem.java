package com.brisarix.reveriefoundry.item.gear;

import java.util.function.Supplier;

import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Boomerang: a ranged gear weapon held and swung like the others. Its stats come from its parts.
 */
public class RFGearBoomerangItem extends RFGearWeaponItem {
    public RFGearBoomerangItem(Supplier<GearType> gearType) {
        super(gearType, GearHelper.getBaseItemProperties());
    }
}
