package com.brisarix.reveriefoundry.item.gear;

import java.util.function.Supplier;

import net.minecraft.world.item.ArmorItem;
import net.silentchaos512.gear.api.item.GearType;

/**
 * Soul Hunter armour: gear armour drawn with Malum's soul hunter model by SoulHunterExtensions.
 * Its values come from its parts.
 */
public class RFGearSoulHunterArmor extends RFGearArmorItem {

    public RFGearSoulHunterArmor(Supplier<GearType> gearType, ArmorItem.Type type) {
        super(gearType, type, "soul_hunter");
    }
}
