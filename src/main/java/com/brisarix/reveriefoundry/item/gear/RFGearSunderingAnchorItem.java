package com.brisarix.reveriefoundry.item.gear;

import java.util.function.Supplier;

import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Sundering anchor: a sword-type gear weapon. Its stats come from its parts.
 */
public class RFGearSunderingAnchorItem extends RFGearWeaponItem {
    public RFGearSunderingAnchorItem(Supplier<GearType> gearType) {
        super(gearType, GearHelper.getBaseItemProperties());
    }
}
