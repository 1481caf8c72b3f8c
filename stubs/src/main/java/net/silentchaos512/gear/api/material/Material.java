// Stand-in for Silent Gear's Material: only what this mod calls.
package net.silentchaos512.gear.api.material;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.api.property.GearProperty;
import net.silentchaos512.gear.api.property.GearPropertyValue;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.api.util.PropertyKey;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.setup.SgRegistries;

/**
 * A gear material (iron, diamond, ...): the items it is made from, the part types it can make,
 * and per part type its property values and traits. Materials are entries of
 * {@link SgRegistries#MATERIAL}.
 */
public class Material {
	private final Ingredient ingredient;
	private final Set<PartType> partTypes;
	private final Map<PartType, Map<PropertyKey<?, ?>, GearPropertyValue<?>>> properties;
	private final Map<PartType, List<TraitInstance>> traits;
	private final List<IMaterialCategory> categories;
	private final int color;
	private final boolean hidden;

	protected Material(Builder builder) {
		this.ingredient = builder.ingredient;
		this.partTypes = Set.copyOf(builder.partTypes);
		this.properties = builder.properties;
		this.traits = builder.traits;
		this.categories = List.copyOf(builder.categories);
		this.color = builder.color;
		this.hidden = builder.hidden;
	}

	public static Builder builder(Ingredient ingredient) {
		return new Builder(ingredient);
	}

	/** The registry id, or null while unregistered. */
	@Nullable
	public ResourceLocation getId() {
		return SgRegistries.MATERIAL.getKey(this);
	}

	/** True once the material is registered. */
	public boolean isValid() {
		return getId() != null;
	}

	/** Hidden materials are left out of {@code SgRegistries.MATERIAL.getValues(false)}. */
	public boolean isHidden() {
		return hidden;
	}

	public Ingredient getIngredient() {
		return ingredient;
	}

	public Set<PartType> getPartTypes(MaterialInstance material) {
		return partTypes;
	}

	public List<IMaterialCategory> getCategories(MaterialInstance material) {
		return categories;
	}

	/** The colour parts of this material are tinted with (RGB). */
	public int getColor(MaterialInstance material, PartType partType) {
		return color;
	}

	public Component getDisplayName(MaterialInstance material, PartType partType) {
		return getSimpleName();
	}

	public Component getSimpleName() {
		ResourceLocation id = getId();
		return Component.translatable(id != null ? "material." + id.getNamespace() + "." + id.getPath() : "material.unknown");
	}

	/**
	 * The value the material sets for the key, for the part type, or null if it sets none. A value
	 * for the key's gear type is looked for first, then for each of its ancestors.
	 */
	@Nullable
	@SuppressWarnings("unchecked")
	public <T, V extends GearPropertyValue<T>> V getPropertyValue(MaterialInstance material, PartType partType, PropertyKey<T, V> key) {
		Map<PropertyKey<?, ?>, GearPropertyValue<?>> values = properties.get(partType);
		if (values == null) {
			return null;
		}
		for (GearType type = key.gearType(); type != null; type = type.getParent()) {
			GearPropertyValue<?> value = values.get(PropertyKey.of(key.property(), type));
			if (value != null) {
				return (V) value;
			}
		}
		return null;
	}

	/** The value for the key and part type, or the property's base value if the material sets none. */
	public <T, V extends GearPropertyValue<T>> T getProperty(MaterialInstance material, PartType partType, PropertyKey<T, V> key) {
		return material.getProperty(partType, key);
	}

	public <T, V extends GearPropertyValue<T>> T getProperty(MaterialInstance material, Supplier<PartType> partType, PropertyKey<T, V> key) {
		return getProperty(material, partType.get(), key);
	}

	public List<TraitInstance> getTraits(MaterialInstance material, PartType partType) {
		return traits.getOrDefault(partType, List.of());
	}

	@Override
	public String toString() {
		ResourceLocation id = getId();
		return "Material[" + (id != null ? id : "unregistered") + "]";
	}

	/** Sets up a material. */
	public static class Builder {
		private final Ingredient ingredient;
		private final Set<PartType> partTypes = new LinkedHashSet<>();
		private final Map<PartType, Map<PropertyKey<?, ?>, GearPropertyValue<?>>> properties = new LinkedHashMap<>();
		private final Map<PartType, List<TraitInstance>> traits = new LinkedHashMap<>();
		private final List<IMaterialCategory> categories = new ArrayList<>();
		private int color = 0xFFFFFF;
		private boolean hidden;

		protected Builder(Ingredient ingredient) {
			this.ingredient = ingredient;
		}

		/** The material can make parts of these types. */
		public Builder partTypes(PartType... types) {
			partTypes.addAll(List.of(types));
			return this;
		}

		/** Sets a property value for a part type and gear type; the part type becomes usable. */
		public <T, V extends GearPropertyValue<T>> Builder property(PartType partType, GearType gearType, GearProperty<T, V> property, T value) {
			partTypes.add(partType);
			properties.computeIfAbsent(partType, k -> new LinkedHashMap<>()).put(PropertyKey.of(property, gearType), property.valueOf(value));
			return this;
		}

		/** Gives parts of the type a trait; the part type becomes usable. */
		public Builder trait(PartType partType, TraitInstance trait) {
			partTypes.add(partType);
			traits.computeIfAbsent(partType, k -> new ArrayList<>()).add(trait);
			return this;
		}

		public Builder category(IMaterialCategory category) {
			categories.add(category);
			return this;
		}

		public Builder color(int color) {
			this.color = color;
			return this;
		}

		public Builder hidden(boolean hidden) {
			this.hidden = hidden;
			return this;
		}

		public Material build() {
			return new Material(this);
		}
	}
}
