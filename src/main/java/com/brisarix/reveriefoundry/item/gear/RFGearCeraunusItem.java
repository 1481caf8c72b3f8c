package com.brisarix.reveriefoundry.item.gear;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Ceraunus: a sword-type gear weapon, drawn by RFItemRenderer. Its stats come from its parts.
 */
public class RFGearCeraunusItem extends RFGearWeaponItem {
    /**
     * As for the Annihilator, the gear base properties are used: they make the item damageable,
     * which the gear durability needs. The properties RFItems passes only ask for one per stack
     * and fire resistance, which these give as well.
     */
    public RFGearCeraunusItem(Supplier<GearType> gearType, Item.Properties properties) {
        super(gearType, GearHelper.getBaseItemProperties().fireResistant());
    }
}
