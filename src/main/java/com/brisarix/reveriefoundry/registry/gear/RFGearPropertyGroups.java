package com.brisarix.reveriefoundry.registry.gear;

import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.api.property.GearPropertyGroup;

public class RFGearPropertyGroups {
    /**
     * The group of the spell properties (spell power, max mana, mana regen, spell resist, spell
     * slots, geas limit). A gear type computes these properties only when it lists this group among
     * its relevant property groups, as the staff, spellbook and robe types do.
     */
    public static final GearPropertyGroup SPELL = new GearPropertyGroup(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "spell"));
}
