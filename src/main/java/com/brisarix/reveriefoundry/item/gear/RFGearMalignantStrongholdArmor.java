package com.brisarix.reveriefoundry.item.gear;

import java.util.function.Supplier;

import net.minecraft.world.item.ArmorItem;
import net.silentchaos512.gear.api.item.GearType;

/**
 * Malignant Stronghold armour: gear armour drawn with Malum's stronghold model (and scarves on the
 * chestplate) by MalignantStrongholdExtensions. Its values come from its parts.
 */
public class RFGearMalignantStrongholdArmor extends RFGearArmorItem {

    public RFGearMalignantStrongholdArmor(Supplier<GearType> gearType, ArmorItem.Type type) {
        super(gearType, type, "malignant_stronghold");
    }
}
