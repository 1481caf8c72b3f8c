package com.brisarix.reveriefoundry.item.gear;

import java.util.function.Supplier;

import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Lightning spike: a sword-type gear weapon. Its stats come from its parts.
 */
public class RFGearLightningSpike extends RFGearWeaponItem {
    public RFGearLightningSpike(Supplier<GearType> gearType) {
        super(gearType, GearHelper.getBaseItemProperties());
    }
}
