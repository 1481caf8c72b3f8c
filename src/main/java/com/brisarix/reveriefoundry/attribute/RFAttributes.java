/*
 * Defines three client-synced ranged attributes, each with a default, a minimum and a maximum:
 * regen amount 0 within -1024 to 1024, regen interval 160 within 20 to 1200, and scythe conversion
 * 0 within 0 to 1.
 */
package com.brisarix.reveriefoundry.attribute;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;

public class RFAttributes {
    public static final Attribute LIFE_REGEN_AMOUNT = new RangedAttribute("attribute.reveriefoundry.life_regen_amount", 0.0D, -1024.0D, 1024.0D).setSyncable(true);
    public static final Attribute LIFE_REGEN_INTERVAL = new RangedAttribute("attribute.reveriefoundry.life_regen_interval", 160.0D, 20.0D, 1200.0D).setSyncable(true);
    public static final Attribute ARCANE_SCYTHE_CONVERSION = new RangedAttribute("attribute.reveriefoundry.arcane_scythe_conversion", 0.0D, 0.0D, 1.0D).setSyncable(true);
}
