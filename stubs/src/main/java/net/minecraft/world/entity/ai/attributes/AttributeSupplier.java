// Stand-in for Minecraft's AttributeSupplier: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;

/**
 * The attributes an entity type has, with their default base values and modifiers. Each living
 * entity copies these into its own AttributeMap.
 */
public class AttributeSupplier {
	private final Map<Holder<Attribute>, AttributeInstance> instances;

	AttributeSupplier(Map<Holder<Attribute>, AttributeInstance> instances) {
		this.instances = Map.copyOf(instances);
	}

	private AttributeInstance getAttributeInstance(Holder<Attribute> attribute) {
		AttributeInstance instance = this.instances.get(attribute);
		if (instance == null) {
			throw new IllegalArgumentException("Can't find attribute " + attribute.value().getDescriptionId());
		}
		return instance;
	}

	public double getValue(Holder<Attribute> attribute) {
		return this.getAttributeInstance(attribute).getValue();
	}

	public double getBaseValue(Holder<Attribute> attribute) {
		return this.getAttributeInstance(attribute).getBaseValue();
	}

	public double getModifierValue(Holder<Attribute> attribute, net.minecraft.resources.ResourceLocation id) {
		AttributeModifier modifier = this.getAttributeInstance(attribute).getModifier(id);
		if (modifier == null) {
			throw new IllegalArgumentException("Can't find modifier " + id + " on attribute " + attribute.value().getDescriptionId());
		}
		return modifier.amount();
	}

	/** A fresh instance for an entity, carrying this supplier's base value and modifiers; null if the type lacks it. */
	@Nullable
	public AttributeInstance createInstance(Consumer<AttributeInstance> onDirty, Holder<Attribute> attribute) {
		AttributeInstance template = this.instances.get(attribute);
		if (template == null) {
			return null;
		}
		AttributeInstance instance = new AttributeInstance(attribute, onDirty);
		instance.replaceFrom(template);
		return instance;
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return this.instances.containsKey(attribute);
	}

	public boolean hasModifier(Holder<Attribute> attribute, net.minecraft.resources.ResourceLocation id) {
		AttributeInstance instance = this.instances.get(attribute);
		return instance != null && instance.getModifier(id) != null;
	}

	/** The attributes this supplier holds. */
	public java.util.Set<Holder<Attribute>> attributes() {
		return this.instances.keySet();
	}

	public static AttributeSupplier.Builder builder() {
		return new AttributeSupplier.Builder();
	}

	public static class Builder {
		private final Map<Holder<Attribute>, AttributeInstance> builder = new LinkedHashMap<>();
		private boolean instanceFrozen;

		public Builder() {
		}

		/** Starts from the attributes of an existing supplier (used when attributes are added to a type). */
		public Builder(AttributeSupplier supplier) {
			this.builder.putAll(supplier.instances);
		}

		private AttributeInstance create(Holder<Attribute> attribute) {
			AttributeInstance instance = new AttributeInstance(attribute, changed -> {
				if (this.instanceFrozen) {
					throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + attribute.value().getDescriptionId());
				}
			});
			this.builder.put(attribute, instance);
			return instance;
		}

		public AttributeSupplier.Builder add(Holder<Attribute> attribute) {
			this.create(attribute);
			return this;
		}

		public AttributeSupplier.Builder add(Holder<Attribute> attribute, double baseValue) {
			AttributeInstance instance = this.create(attribute);
			instance.setBaseValue(baseValue);
			return this;
		}

		public boolean hasAttribute(Holder<Attribute> attribute) {
			return this.builder.containsKey(attribute);
		}

		public void combine(AttributeSupplier.Builder other) {
			this.builder.putAll(other.builder);
		}

		public AttributeSupplier build() {
			this.instanceFrozen = true;
			return new AttributeSupplier(this.builder);
		}
	}
}
