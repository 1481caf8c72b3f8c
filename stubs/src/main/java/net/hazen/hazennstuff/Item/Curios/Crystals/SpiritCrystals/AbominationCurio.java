// Stand-in for Hazen N Stuff's Abomination curio: only what this mod calls.
package net.hazen.hazennstuff.Item.Curios.Crystals.SpiritCrystals;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;

/** A curio crystal: worn, it gives +2 attack damage and +5% attack speed, under the slot's id. */
public class AbominationCurio extends Item {
	public AbominationCurio(Item.Properties properties) {
		super(properties);
	}

	public Multimap<Holder<Attribute>, AttributeModifier> getAttributeModifiers(SlotContext slotContext, ResourceLocation id, ItemStack stack) {
		Multimap<Holder<Attribute>, AttributeModifier> modifiers = LinkedHashMultimap.create();
		modifiers.put(Attributes.ATTACK_DAMAGE, new AttributeModifier(id, 2.0, AttributeModifier.Operation.ADD_VALUE));
		modifiers.put(Attributes.ATTACK_SPEED, new AttributeModifier(id, 0.05, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
		return modifiers;
	}
}
