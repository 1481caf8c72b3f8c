package com.brisarix.reveriefoundry.item.gear;

import java.util.function.Supplier;

import net.minecraft.world.item.ArmorItem;
import net.silentchaos512.gear.api.item.GearType;

/**
 * Spell mage robe: gear armour worn as the robe set. Its values come from its parts.
 */
public class RFGearSpellMageRobe extends RFGearArmorItem {

    public RFGearSpellMageRobe(Supplier<GearType> gearType, ArmorItem.Type type) {
        super(gearType, type, "robe");
    }
}
