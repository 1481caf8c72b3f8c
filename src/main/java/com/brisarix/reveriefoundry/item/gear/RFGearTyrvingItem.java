package com.brisarix.reveriefoundry.item.gear;

import com.sammy.malum.core.systems.spirit.MalumSpiritType;

import java.util.function.Supplier;

import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Tyrving: a sword-type gear weapon bound to a Malum spirit type. Its stats come from its parts.
 */
public class RFGearTyrvingItem extends RFGearWeaponItem {
    /**
     * The Malum spirit this item is bound to (RFItems binds each one).
     */
    private final MalumSpiritType spiritType;

    public RFGearTyrvingItem(Supplier<GearType> gearType, MalumSpiritType spiritType) {
        super(gearType, GearHelper.getBaseItemProperties());
        this.spiritType = spiritType;
    }
}
