// Stand-in for Minecraft's AttributeMap: the attributes of one living entity.
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;

public class AttributeMap {
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new LinkedHashMap<>();
	private final Set<AttributeInstance> dirtyAttributes = new HashSet<>();
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	private void onAttributeModified(AttributeInstance instance) {
		this.dirtyAttributes.add(instance);
	}

	/** The attributes changed since the last call, which it clears. */
	public Set<AttributeInstance> getAttributesToUpdate() {
		// This stub returns a copy and empties its set itself; Minecraft returns its live set and
		// leaves clearing to the entity that reads it, and it also keeps a second set of
		// attributes to sync.
		Set<AttributeInstance> changed = Set.copyOf(this.dirtyAttributes);
		this.dirtyAttributes.clear();
		return changed;
	}

	public Collection<AttributeInstance> getSyncableAttributes() {
		return this.attributes.values().stream().filter(instance -> instance.getAttribute().value().isClientSyncable()).toList();
	}

	/** The entity's instance of this attribute, made on first use from the type's defaults; null if the type lacks it. */
	@Nullable
	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		AttributeInstance instance = this.attributes.get(attribute);
		if (instance == null) {
			instance = this.supplier.createInstance(this::onAttributeModified, attribute);
			if (instance != null) {
				this.attributes.put(attribute, instance);
			}
		}
		return instance;
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return this.attributes.get(attribute) != null || this.supplier.hasAttribute(attribute);
	}

	public boolean hasModifier(Holder<Attribute> attribute, ResourceLocation id) {
		AttributeInstance instance = this.attributes.get(attribute);
		return instance != null ? instance.getModifier(id) != null : this.supplier.hasModifier(attribute, id);
	}

	public double getValue(Holder<Attribute> attribute) {
		AttributeInstance instance = this.attributes.get(attribute);
		return instance != null ? instance.getValue() : this.supplier.getValue(attribute);
	}

	public double getBaseValue(Holder<Attribute> attribute) {
		AttributeInstance instance = this.attributes.get(attribute);
		return instance != null ? instance.getBaseValue() : this.supplier.getBaseValue(attribute);
	}

	public double getModifierValue(Holder<Attribute> attribute, ResourceLocation id) {
		AttributeInstance instance = this.attributes.get(attribute);
		return instance != null ? instance.getModifier(id).amount() : this.supplier.getModifierValue(attribute, id);
	}

	public void addTransientAttributeModifiers(Multimap<Holder<Attribute>, AttributeModifier> modifiers) {
		modifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = this.getInstance(attribute);
			if (instance != null) {
				instance.removeModifier(modifier.id());
				instance.addTransientModifier(modifier);
			}
		});
	}

	public void removeAttributeModifiers(Multimap<Holder<Attribute>, AttributeModifier> modifiers) {
		modifiers.asMap().forEach((attribute, list) -> {
			AttributeInstance instance = this.attributes.get(attribute);
			if (instance != null) {
				list.forEach(modifier -> instance.removeModifier(modifier.id()));
			}
		});
	}

	/** Copies every attribute (base value and modifiers) of another map into this one. */
	public void assignAllValues(AttributeMap other) {
		other.attributes.values().forEach(otherInstance -> {
			AttributeInstance instance = this.getInstance(otherInstance.getAttribute());
			if (instance != null) {
				instance.replaceFrom(otherInstance);
			}
		});
	}

	/** Copies only the base values of another map into this one. */
	public void assignBaseValues(AttributeMap other) {
		other.attributes.values().forEach(otherInstance -> {
			AttributeInstance instance = this.getInstance(otherInstance.getAttribute());
			if (instance != null) {
				instance.setBaseValue(otherInstance.getBaseValue());
			}
		});
	}

	public ListTag save() {
		ListTag list = new ListTag();
		for (AttributeInstance instance : this.attributes.values()) {
			list.add(instance.save());
		}
		return list;
	}

	public void load(ListTag list) {
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = list.getCompound(i);
			ResourceLocation id = ResourceLocation.tryParse(tag.getString("id"));
			if (id == null) {
				continue;
			}
			// An id that is not in the registry is skipped silently here, whereas Minecraft logs a
			// warning about the unknown attribute.
			BuiltInRegistries.ATTRIBUTE.getHolder(id).ifPresent(holder -> {
				AttributeInstance instance = this.getInstance(holder);
				if (instance != null) {
					instance.load(tag);
				}
			});
		}
	}
}
