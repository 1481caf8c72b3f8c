/*
 * Builds the attribute modifiers for gear worn in a Curios slot. It collects the gear's own
 * modifiers through GearHelper, then rebuilds each one with an id extended by the slot identifier
 * and index. The same gear worn in two slots therefore gives modifiers that do not share ids.
 * Elytra gear also gets the Caelus flight attribute added to the result.
 */
package com.brisarix.reveriefoundry.mixin.silentgear.bugfix;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.silentchaos512.gear.compat.caelus.CaelusCompat;
import net.silentchaos512.gear.item.gear.GearElytraItem;
import net.silentchaos512.gear.util.GearHelper;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import top.theillusivec4.curios.api.SlotContext;

@Mixin(targets = "net.silentchaos512.gear.compat.curios.CurioGearItemCapability$GearCurio")
public class CurioGearItemCapabilityMixin {
    @Shadow
    @Final
    private ItemStack stack;

    @Overwrite(remap = false)
    public Multimap<Holder<Attribute>, AttributeModifier> getAttributeModifiers(SlotContext slotContext, ResourceLocation id) {
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();

        GearHelper.addAttributeModifiers(stack, builder, false);
        ItemAttributeModifiers itemAttributeModifiers = builder.build();
        ArrayListMultimap<Holder<Attribute>, AttributeModifier> multimap = ArrayListMultimap.create();
        String slotName = slotContext.identifier();
        int slotIndex = slotContext.index();
        for (ItemAttributeModifiers.Entry entry : itemAttributeModifiers.modifiers()) {
            AttributeModifier oldMod = entry.modifier();
            // For example, a modifier id with path "armor" worn in slot "ring" at index 1 gets the
            // path "armor/ring/1" in the same namespace.
            ResourceLocation newId = ResourceLocation.fromNamespaceAndPath(
                    oldMod.id().getNamespace(),
                    oldMod.id().getPath() + "/" + slotName + "/" + slotIndex
            );
            // Only the id changes; the amount and operation are carried over.
            AttributeModifier newMod = new AttributeModifier(newId, oldMod.amount(), oldMod.operation());
            // An ArrayListMultimap keeps every modifier when one attribute has several.
            multimap.put(entry.attribute(), newMod);
        }
        if (stack.getItem() instanceof GearElytraItem) {
            // The flight attribute is added after the loop, so its id does not get the slot
            // suffix.
            CaelusCompat.tryAddFlightAttribute(multimap);
        }
        return multimap;
    }
}
