// Stand-in for Silent Gear's GearProperty: only what this mod calls.
package net.silentchaos512.gear.api.property;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.setup.SgRegistries;

/**
 * A stat of gear (durability, attack damage, traits, ...). Properties are registry entries of
 * {@link SgRegistries#GEAR_PROPERTY}. Materials give values per part type, and a gear item's value
 * is computed from its parts when its data is recalculated.
 *
 * @param <T> the plain value type (Float, a trait list, ...)
 * @param <V> the value wrapper stored on gear
 */
public abstract class GearProperty<T, V extends GearPropertyValue<T>> {
	private final T defaultValue;
	private final T baseValue;
	private final T minimumValue;
	private final T maximumValue;
	private final GearPropertyGroup group;
	private final boolean affectedByGrades;
	private final boolean affectedBySynergy;

	protected GearProperty(Builder<T> builder) {
		this.defaultValue = builder.defaultValue;
		this.baseValue = builder.baseValue;
		this.minimumValue = builder.minimumValue;
		this.maximumValue = builder.maximumValue;
		this.group = builder.group;
		this.affectedByGrades = builder.affectedByGrades;
		this.affectedBySynergy = builder.affectedBySynergy;
	}

	/** Wraps a plain value. */
	public abstract V valueOf(T value);

	/**
	 * The value of this property for a gear item built from the context's parts, or null if no
	 * part contributes to it.
	 */
	@Nullable
	public abstract V computeForGear(ComputeContext context);

	/** The value a gear item has when nothing sets this property. */
	public T getDefaultValue() {
		return defaultValue;
	}

	public V getDefaultPropertyValue() {
		return valueOf(defaultValue);
	}

	/** The value of a material that does not set this property. */
	public T getBaseValue() {
		return baseValue;
	}

	public T getMinimumValue() {
		return minimumValue;
	}

	public T getMaximumValue() {
		return maximumValue;
	}

	public GearPropertyGroup getGroup() {
		return group;
	}

	public boolean isAffectedByGrades() {
		return affectedByGrades;
	}

	public boolean isAffectedBySynergy() {
		return affectedBySynergy;
	}

	/** The registry id, or null while unregistered. */
	@Nullable
	public ResourceLocation getId() {
		return SgRegistries.GEAR_PROPERTY.getKey(this);
	}

	public Component getDisplayName() {
		ResourceLocation id = getId();
		if (id == null) {
			return Component.literal(String.valueOf(this));
		}
		return Component.translatableWithFallback("property." + id.getNamespace() + "." + id.getPath(), prettify(id.getPath()));
	}

	/** "attack_damage" as "Attack Damage". */
	private static String prettify(String path) {
		StringBuilder result = new StringBuilder();
		for (String word : path.split("_")) {
			if (word.isEmpty()) {
				continue;
			}
			if (result.length() > 0) {
				result.append(' ');
			}
			result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		return result.toString();
	}

	@Override
	public String toString() {
		ResourceLocation id = getId();
		return getClass().getSimpleName() + "[" + (id != null ? id : "unregistered") + "]";
	}

	/**
	 * The settings of a property: default, base, minimum and maximum value, its group, and whether
	 * material grades and synergy scale it.
	 */
	public static class Builder<T> {
		private final T defaultValue;
		private final T baseValue;
		private final T minimumValue;
		private final T maximumValue;
		private GearPropertyGroup group = GearPropertyGroups.GENERAL;
		private boolean affectedByGrades;
		private boolean affectedBySynergy;

		public Builder(T defaultValue, T baseValue, T minimumValue, T maximumValue) {
			this.defaultValue = defaultValue;
			this.baseValue = baseValue;
			this.minimumValue = minimumValue;
			this.maximumValue = maximumValue;
		}

		public Builder<T> group(GearPropertyGroup group) {
			this.group = group;
			return this;
		}

		public Builder<T> affectedByGrades(boolean affectedByGrades) {
			this.affectedByGrades = affectedByGrades;
			return this;
		}

		public Builder<T> affectedBySynergy(boolean affectedBySynergy) {
			this.affectedBySynergy = affectedBySynergy;
			return this;
		}
	}
}
