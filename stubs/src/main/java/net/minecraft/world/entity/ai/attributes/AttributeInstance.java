// Stand-in for Minecraft's AttributeInstance: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;

/**
 * One attribute of one entity: a base value and the modifiers on it. The value is
 * base + ADD_VALUE amounts, then each ADD_MULTIPLIED_BASE adds that sum times its amount, then each
 * ADD_MULTIPLIED_TOTAL multiplies the total by (1 + amount); the attribute then sanitizes it.
 */
public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private final Map<AttributeModifier.Operation, Map<ResourceLocation, AttributeModifier>> modifiersByOperation = new EnumMap<>(AttributeModifier.Operation.class);
	private final Map<ResourceLocation, AttributeModifier> modifierById = new LinkedHashMap<>();
	private final Map<ResourceLocation, AttributeModifier> permanentModifiers = new LinkedHashMap<>();
	private double baseValue;
	private final Consumer<AttributeInstance> onDirty;

	public AttributeInstance(Holder<Attribute> attribute, Consumer<AttributeInstance> onDirty) {
		this.attribute = attribute;
		this.onDirty = onDirty;
		this.baseValue = attribute.value().getDefaultValue();
	}

	public Holder<Attribute> getAttribute() {
		return this.attribute;
	}

	public double getBaseValue() {
		return this.baseValue;
	}

	public void setBaseValue(double baseValue) {
		if (baseValue != this.baseValue) {
			this.baseValue = baseValue;
			this.setDirty();
		}
	}

	Map<ResourceLocation, AttributeModifier> getModifiers(AttributeModifier.Operation operation) {
		return this.modifiersByOperation.computeIfAbsent(operation, op -> new LinkedHashMap<>());
	}

	public Set<AttributeModifier> getModifiers() {
		return Set.copyOf(this.modifierById.values());
	}

	@Nullable
	public AttributeModifier getModifier(ResourceLocation id) {
		return this.modifierById.get(id);
	}

	public boolean hasModifier(ResourceLocation id) {
		return this.modifierById.containsKey(id);
	}

	private void addModifier(AttributeModifier modifier) {
		AttributeModifier old = this.modifierById.putIfAbsent(modifier.id(), modifier);
		if (old != null) {
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		}
		this.getModifiers(modifier.operation()).put(modifier.id(), modifier);
		this.setDirty();
	}

	public void addOrUpdateTransientModifier(AttributeModifier modifier) {
		AttributeModifier old = this.modifierById.put(modifier.id(), modifier);
		if (old != null) {
			this.getModifiers(old.operation()).remove(old.id());
		}
		this.getModifiers(modifier.operation()).put(modifier.id(), modifier);
		this.setDirty();
	}

	public void addTransientModifier(AttributeModifier modifier) {
		this.addModifier(modifier);
	}

	public void addPermanentModifier(AttributeModifier modifier) {
		this.addModifier(modifier);
		this.permanentModifiers.put(modifier.id(), modifier);
	}

	public void addOrReplacePermanentModifier(AttributeModifier modifier) {
		this.addOrUpdateTransientModifier(modifier);
		this.permanentModifiers.put(modifier.id(), modifier);
	}

	protected void setDirty() {
		this.onDirty.accept(this);
	}

	public void removeModifier(AttributeModifier modifier) {
		this.removeModifier(modifier.id());
	}

	public boolean removeModifier(ResourceLocation id) {
		AttributeModifier modifier = this.modifierById.remove(id);
		if (modifier == null) {
			return false;
		}
		this.getModifiers(modifier.operation()).remove(id);
		this.permanentModifiers.remove(id);
		this.setDirty();
		return true;
	}

	public void removeModifiers() {
		for (AttributeModifier modifier : Set.copyOf(this.modifierById.values())) {
			this.removeModifier(modifier);
		}
	}

	public Collection<AttributeModifier> getPermanentModifiers() {
		return Collections.unmodifiableCollection(this.permanentModifiers.values());
	}

	/**
	 * This stub recomputes the value on every call; Minecraft caches it until setDirty marks it
	 * stale, and the result is the same.
	 */
	public double getValue() {
		return this.calculateValue();
	}

	private double calculateValue() {
		double base = this.getBaseValue();
		for (AttributeModifier modifier : this.getModifiers(AttributeModifier.Operation.ADD_VALUE).values()) {
			base += modifier.amount();
		}
		double total = base;
		for (AttributeModifier modifier : this.getModifiers(AttributeModifier.Operation.ADD_MULTIPLIED_BASE).values()) {
			total += base * modifier.amount();
		}
		for (AttributeModifier modifier : this.getModifiers(AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL).values()) {
			total *= 1.0 + modifier.amount();
		}
		return this.attribute.value().sanitizeValue(total);
	}

	/** Takes the other instance's base value and permanent-or-not modifiers, dropping its own. */
	public void replaceFrom(AttributeInstance other) {
		this.baseValue = other.baseValue;
		this.modifierById.clear();
		this.modifiersByOperation.clear();
		this.permanentModifiers.clear();
		for (AttributeModifier modifier : other.modifierById.values()) {
			this.modifierById.put(modifier.id(), modifier);
			this.getModifiers(modifier.operation()).put(modifier.id(), modifier);
		}
		this.permanentModifiers.putAll(other.permanentModifiers);
		this.setDirty();
	}

	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		ResourceLocation id = BuiltInRegistries.ATTRIBUTE.getKey(this.attribute.value());
		// Here an attribute missing from the registry is saved as the text "null"; Minecraft
		// throws for an unregistered attribute.
		tag.putString("id", String.valueOf(id));
		tag.putDouble("base", this.baseValue);
		ListTag modifiers = new ListTag();
		for (AttributeModifier modifier : this.permanentModifiers.values()) {
			CompoundTag modifierTag = new CompoundTag();
			modifierTag.putString("id", modifier.id().toString());
			modifierTag.putDouble("amount", modifier.amount());
			modifierTag.putString("operation", modifier.operation().getSerializedName());
			modifiers.add(modifierTag);
		}
		tag.put("modifiers", modifiers);
		return tag;
	}

	public void load(CompoundTag tag) {
		this.baseValue = tag.getDouble("base");
		ListTag modifiers = tag.getList("modifiers", 10);
		for (int i = 0; i < modifiers.size(); i++) {
			CompoundTag modifierTag = modifiers.getCompound(i);
			// This stub falls back to ADD_VALUE when the operation name is unknown; Minecraft's
			// modifier codec fails instead, and that modifier is skipped.
			AttributeModifier.Operation operation = AttributeModifier.Operation.ADD_VALUE;
			for (AttributeModifier.Operation candidate : AttributeModifier.Operation.values()) {
				if (candidate.getSerializedName().equals(modifierTag.getString("operation"))) {
					operation = candidate;
				}
			}
			// ResourceLocation.parse throws on a malformed id and aborts the whole load here;
			// Minecraft logs the error and skips only that modifier.
			AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse(modifierTag.getString("id")),
					modifierTag.getDouble("amount"), operation);
			this.modifierById.remove(modifier.id());
			this.getModifiers(AttributeModifier.Operation.ADD_VALUE).remove(modifier.id());
			this.getModifiers(AttributeModifier.Operation.ADD_MULTIPLIED_BASE).remove(modifier.id());
			this.getModifiers(AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL).remove(modifier.id());
			this.modifierById.put(modifier.id(), modifier);
			this.getModifiers(operation).put(modifier.id(), modifier);
			this.permanentModifiers.put(modifier.id(), modifier);
		}
		this.setDirty();
	}
}
