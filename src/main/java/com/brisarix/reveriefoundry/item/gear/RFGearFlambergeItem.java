package com.brisarix.reveriefoundry.item.gear;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Flamberge: a sword-type gear weapon that also gives armour while held in the main hand, taken
 * from its armour properties the same way the Furioso does it.
 */
public class RFGearFlambergeItem extends RFGearWeaponItem {

    public RFGearFlambergeItem(Supplier<GearType> gearType) {
        super(gearType, GearHelper.getBaseItemProperties());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        GearClientHelper.addInformation(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.flamberge.desc").withStyle(ChatFormatting.DARK_GREEN));
        tooltip.add(Component.translatable("item.reveriefoundry.flamberge.desc2").withStyle(ChatFormatting.GOLD));
    }

    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
        GearHelper.addAttributeModifiers(stack, builder, true);
        // Broken gear gives none of it, like the gear modifiers above. Only positive values are
        // added; all three share one id, which is fine as each attribute gets at most one.
        if (!GearHelper.isBroken(stack)) {
            GearPropertiesData properties = GearData.getProperties(stack);
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath("reveriefoundry", "flamberge_armor");
            float armor = properties.getNumber(GearProperties.ARMOR, 0f);
            if (armor > 0f) {
                builder.add(Attributes.ARMOR, new AttributeModifier(id, armor, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
            }
            // Toughness is scaled down by 4 and knockback resistance by 10, as for the Furioso.
            float armorToughness = properties.getNumber(GearProperties.ARMOR_TOUGHNESS, 0f) / 4;
            if (armorToughness > 0f) {
                builder.add(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(id, armorToughness, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
            }
            float knockbackResistance = properties.getNumber(GearProperties.KNOCKBACK_RESISTANCE, 0f) / 10;
            if (knockbackResistance > 0f) {
                builder.add(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(id, knockbackResistance, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
            }
        }
        return builder.build();
    }

}
