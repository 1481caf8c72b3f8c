// Stand-in for Minecraft's ItemAttributeModifiers: only what this mod calls.
package net.minecraft.world.item.component;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public record ItemAttributeModifiers(List<ItemAttributeModifiers.Entry> modifiers, boolean showInTooltip) {
	public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of(), true);

	public ItemAttributeModifiers {
		modifiers = List.copyOf(modifiers);
	}

	public static ItemAttributeModifiers.Builder builder() {
		return new ItemAttributeModifiers.Builder();
	}

	public ItemAttributeModifiers withTooltip(boolean showInTooltip) {
		return new ItemAttributeModifiers(this.modifiers, showInTooltip);
	}

	/** A copy with the modifier added, replacing any entry of the same attribute and modifier id. */
	public ItemAttributeModifiers withModifierAdded(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
		List<ItemAttributeModifiers.Entry> entries = new ArrayList<>();
		for (ItemAttributeModifiers.Entry entry : this.modifiers) {
			if (!entry.matches(attribute, modifier.id())) {
				entries.add(entry);
			}
		}
		entries.add(new ItemAttributeModifiers.Entry(attribute, modifier, slot));
		return new ItemAttributeModifiers(entries, this.showInTooltip);
	}

	public void forEach(EquipmentSlotGroup slotGroup, BiConsumer<Holder<Attribute>, AttributeModifier> action) {
		for (ItemAttributeModifiers.Entry entry : this.modifiers) {
			if (entry.slot().equals(slotGroup)) {
				action.accept(entry.attribute(), entry.modifier());
			}
		}
	}

	public void forEach(EquipmentSlot slot, BiConsumer<Holder<Attribute>, AttributeModifier> action) {
		for (ItemAttributeModifiers.Entry entry : this.modifiers) {
			if (entry.slot().test(slot)) {
				action.accept(entry.attribute(), entry.modifier());
			}
		}
	}

	public static class Builder {
		private final List<ItemAttributeModifiers.Entry> entries = new ArrayList<>();

		Builder() {
		}

		public ItemAttributeModifiers.Builder add(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
			this.entries.add(new ItemAttributeModifiers.Entry(attribute, modifier, slot));
			return this;
		}

		public ItemAttributeModifiers build() {
			return new ItemAttributeModifiers(this.entries, true);
		}
	}

	public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
		public boolean matches(Holder<Attribute> attribute, ResourceLocation id) {
			return attribute.equals(this.attribute) && this.modifier.is(id);
		}
	}
}
