package com.brisarix.reveriefoundry.item.gear;

import com.sammy.malum.core.systems.spirit.MalumSpiritType;

import java.util.function.Supplier;

import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Erosion scepter: a staff-shaped melee gear weapon bound to a Malum spirit type. Its stats
 * come from its parts.
 */
public class RFGearErosionScepterItem extends RFGearWeaponItem {
    /**
     * The Malum spirit this item is bound to (RFItems binds each one).
     */
    private final MalumSpiritType spiritType;

    public RFGearErosionScepterItem(Supplier<GearType> gearType, MalumSpiritType spiritType) {
        super(gearType, GearHelper.getBaseItemProperties());
        this.spiritType = spiritType;
    }
}
