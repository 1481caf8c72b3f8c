/*
 * Replaces the Curios attribute modifiers of AbominationCurio with a fixed set: flat attack
 * damage, a base-scaled attack speed boost, and flat arrow damage and arrow velocity from Apothic
 * Attributes.
 */
package com.brisarix.reveriefoundry.mixin.hazennstuff;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

import dev.shadowsoffire.apothic_attributes.api.ALObjects;

import net.hazen.hazennstuff.Item.Curios.Crystals.SpiritCrystals.AbominationCurio;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import top.theillusivec4.curios.api.SlotContext;

@Mixin(AbominationCurio.class)
public class AbominationCurioMixin {

    /**
     * Overwrite takes the place of the whole target method, so the slot and stack never change the
     * bonuses. Each call builds a new map, and all four modifiers share the given id.
     */
    @Overwrite
    public Multimap<Holder<Attribute>, AttributeModifier> getAttributeModifiers(SlotContext slotContext, ResourceLocation id, ItemStack stack) {
        // Insertion order is kept, so the modifiers come back in the order they are put. The
        // attack speed entry uses ADD_MULTIPLIED_BASE, so 0.1 adds 10% of the base: a base of 4.0
        // gains 0.4.
        Multimap<Holder<Attribute>, AttributeModifier> attr = LinkedHashMultimap.create();

        attr.put(Attributes.ATTACK_DAMAGE, new AttributeModifier(id, 3.0, AttributeModifier.Operation.ADD_VALUE));

        // 攻击速度 (ADD_MULTIPLIED_BASE)
        attr.put(Attributes.ATTACK_SPEED, new AttributeModifier(id, 0.1, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));

        // 箭矢伤害 (ADD_VALUE)
        attr.put(ALObjects.Attributes.ARROW_DAMAGE, new AttributeModifier(id, 0.75, AttributeModifier.Operation.ADD_VALUE));

        // 箭矢速度 (ADD_VALUE)
        attr.put(ALObjects.Attributes.ARROW_VELOCITY, new AttributeModifier(id, 0.1, AttributeModifier.Operation.ADD_VALUE));

        return attr;
    }

}
