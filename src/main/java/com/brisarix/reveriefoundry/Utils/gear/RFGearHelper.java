/*
 * Reads the mod's custom numeric properties from a Silent Gear item's computed property data and
 * turns them into plain float values or into flat attribute modifiers for the spell attributes in
 * AttributeRegistry. Every read goes through GearData.getProperties, and every method except
 * getMaxMana first checks whether the gear is broken, returning zero or adding nothing in that
 * case. The two modifier methods write into a builder owned by the caller, so they must run while
 * that builder is still being assembled.
 */
package com.brisarix.reveriefoundry.Utils.gear;

import com.brisarix.reveriefoundry.registry.gear.RFGearProperties;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

public class RFGearHelper {
    public static float getMaxMana(ItemStack stack) {
        // Gates on whether the stack is gear at all rather than on breakage, so a broken gear item
        // still reports its mana value.
        if (!GearHelper.isGear(stack)) {
            return 0;
        }
        return GearData.getProperties(stack).getNumber(RFGearProperties.MAX_MANA);
    }

    public static float getGeasLimitBonus(ItemStack gear) {
        if (GearHelper.isBroken(gear)) {
            return 0;
        }
        // Math.round on a float yields an int, so 1.236 becomes 123.6, rounds to 124 and divides
        // back to 1.24; values beyond about 21 million clamp at the int limit.
        float value = GearData.getProperties(gear).getNumber(RFGearProperties.GEAS_LIMIT);
        // Round to two decimal places
        return Math.round(value * 100) / 100f;
    }

    public static float getHealingReceivedMultiplier(ItemStack gear) {
        if (GearHelper.isBroken(gear)) {
            return 0f;
        }
        return GearData.getProperties(gear).getNumber(RFGearProperties.HEALING_MULTIPLIER);
    }

    public static void addAttributeModifiersBothHands(ItemStack stack, ItemAttributeModifiers.Builder builder) {
        if (GearHelper.isBroken(stack)) {
            return;
        }
        final GearPropertiesData properties = GearData.getProperties(stack);
        // Adds the standard Silent Gear modifiers before the spell ones, so the builder ends up
        // with both sets; without this call only the three spell attributes would be present.
        GearHelper.addAttributeModifiers(stack, builder);

        float spellPower = properties.getNumber(RFGearProperties.SPELL_POWER);
        // A zero property adds no modifier at all, while any nonzero value, negative included, is
        // added flat to the attribute.
        if (spellPower != 0) {
            builder.add(
                    AttributeRegistry.SPELL_POWER,
                    new AttributeModifier(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "spell_power"), spellPower, AttributeModifier.Operation.ADD_VALUE),
                    EquipmentSlotGroup.HAND
            );
        }

        float spellResist = properties.getNumber(RFGearProperties.SPELL_RESIST);
        // Spell resistance is bound to the ARMOR slot group while the other two go to HAND, so it
        // applies only when the stack sits in an armor slot.
        if (spellResist != 0) {
            builder.add(
                    AttributeRegistry.SPELL_RESIST,
                    new AttributeModifier(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "spell_resist"), spellResist, AttributeModifier.Operation.ADD_VALUE),
                    EquipmentSlotGroup.ARMOR
            );
        }

        float manaRegen = properties.getNumber(RFGearProperties.MANA_REGEN);
        if (manaRegen != 0) {
            builder.add(
                    AttributeRegistry.MANA_REGEN,
                    new AttributeModifier(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "mana_regen"), manaRegen, AttributeModifier.Operation.ADD_VALUE),
                    EquipmentSlotGroup.HAND
            );
        }
    }

    /**
     * Reads the same property the modifier methods add, returning 0 for broken gear so it agrees
     * with the builders, which add nothing then.
     */
    public static float getSpellPower(ItemStack stack) {
        if (GearHelper.isBroken(stack)) {
            return 0f;
        }
        return GearData.getProperties(stack).getNumber(RFGearProperties.SPELL_POWER);
    }

    public static float getSpellResist(ItemStack stack) {
        if (GearHelper.isBroken(stack)) {
            return 0f;
        }
        return GearData.getProperties(stack).getNumber(RFGearProperties.SPELL_RESIST);
    }

    public static float getManaRegen(ItemStack stack) {
        if (GearHelper.isBroken(stack)) {
            return 0f;
        }
        return GearData.getProperties(stack).getNumber(RFGearProperties.MANA_REGEN);
    }

    /**
     * Unlike addAttributeModifiersBothHands, this adds no base gear modifiers and puts all three
     * spell attributes in the slot group the caller passes, using the same fixed resource ids and
     * flat ADD_VALUE operation.
     */
    public static void addSpellAttributes(ItemStack stack, ItemAttributeModifiers.Builder builder, EquipmentSlotGroup slotGroup) {
        if (GearHelper.isBroken(stack)) {
            return;
        }
        final GearPropertiesData properties = GearData.getProperties(stack);

        float spellPower = properties.getNumber(RFGearProperties.SPELL_POWER);
        if (spellPower != 0) {
            builder.add(
                    AttributeRegistry.SPELL_POWER,
                    new AttributeModifier(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "spell_power"), spellPower, AttributeModifier.Operation.ADD_VALUE),
                    slotGroup
            );
        }

        float spellResist = properties.getNumber(RFGearProperties.SPELL_RESIST);
        if (spellResist != 0) {
            builder.add(
                    AttributeRegistry.SPELL_RESIST,
                    new AttributeModifier(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "spell_resist"), spellResist, AttributeModifier.Operation.ADD_VALUE),
                    slotGroup
            );
        }

        float manaRegen = properties.getNumber(RFGearProperties.MANA_REGEN);
        if (manaRegen != 0) {
            builder.add(
                    AttributeRegistry.MANA_REGEN,
                    new AttributeModifier(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "mana_regen"), manaRegen, AttributeModifier.Operation.ADD_VALUE),
                    slotGroup
            );
        }
    }

}
