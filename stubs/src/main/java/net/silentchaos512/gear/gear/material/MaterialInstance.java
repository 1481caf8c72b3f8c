// Stand-in for Silent Gear's MaterialInstance: only what this mod calls.
package net.silentchaos512.gear.gear.material;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.api.part.MaterialGrade;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.api.property.GearPropertyValue;
import net.silentchaos512.gear.api.property.NumberProperty;
import net.silentchaos512.gear.api.property.NumberPropertyValue;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.api.util.PropertyKey;
import net.silentchaos512.gear.item.CompoundMaterialItem;
import net.silentchaos512.gear.setup.SgDataComponents;
import net.silentchaos512.gear.setup.SgRegistries;

/**
 * A material as used in a part: the material, its grade and the item it came from. Two instances
 * are equal when they have the same material and grade.
 */
public final class MaterialInstance {
	private final Material material;
	private final MaterialGrade grade;
	private final ItemStack item;

	private MaterialInstance(Material material, MaterialGrade grade, ItemStack item) {
		this.material = material;
		this.grade = grade;
		this.item = item;
	}

	/** The material, ungraded, with the first item of its ingredient. */
	public static MaterialInstance of(Material material) {
		ItemStack[] items = material.getIngredient().getItems();
		return new MaterialInstance(material, MaterialGrade.NONE, items.length > 0 ? items[0].copyWithCount(1) : ItemStack.EMPTY);
	}

	public static MaterialInstance of(Material material, MaterialGrade grade, ItemStack item) {
		return new MaterialInstance(material, grade, item.copyWithCount(1));
	}

	/**
	 * The material of an item, or null if it is not a material. An alloy gives its primary
	 * material; other items give the first registered material whose ingredient accepts them, with
	 * the grade stored on the stack.
	 */
	@Nullable
	public static MaterialInstance from(ItemStack stack) {
		if (stack.isEmpty()) {
			return null;
		}
		if (stack.getItem() instanceof CompoundMaterialItem) {
			return CompoundMaterialItem.getPrimaryMaterial(stack);
		}
		for (Material material : SgRegistries.MATERIAL) {
			if (material.getIngredient().test(stack)) {
				MaterialGrade grade = stack.getOrDefault(SgDataComponents.MATERIAL_GRADE, MaterialGrade.NONE);
				return new MaterialInstance(material, grade, stack.copyWithCount(1));
			}
		}
		return null;
	}

	public Material get() {
		return material;
	}

	/** The material's registry id, or null if it is not registered. */
	@Nullable
	public ResourceLocation getId() {
		return material.getId();
	}

	public MaterialGrade getGrade() {
		return grade;
	}

	/** The item the material came from (one of it). */
	public ItemStack getItem() {
		return item;
	}

	public boolean isValid() {
		return material != null && material.isValid();
	}

	/**
	 * The value the material sets for the key and part type, raised by the grade for number
	 * properties affected by grades; null if the material sets none.
	 */
	@Nullable
	@SuppressWarnings("unchecked")
	public <T, V extends GearPropertyValue<T>> V getPropertyValue(PartType partType, PropertyKey<T, V> key) {
		V value = material.getPropertyValue(this, partType, key);
		if (value instanceof NumberPropertyValue number && key.property() instanceof NumberProperty property
				&& property.isAffectedByGrades() && grade != MaterialGrade.NONE) {
			return (V) new NumberPropertyValue(number.value() * grade.getMultiplier(), number.operation());
		}
		return value;
	}

	/** The value for the key and part type, or the property's base value if the material sets none. */
	public <T, V extends GearPropertyValue<T>> T getProperty(PartType partType, PropertyKey<T, V> key) {
		V value = getPropertyValue(partType, key);
		return value != null ? value.value() : key.property().getBaseValue();
	}

	public List<TraitInstance> getTraits(PartType partType) {
		return material.getTraits(this, partType);
	}

	public int getColor(PartType partType) {
		return material.getColor(this, partType);
	}

	public Component getDisplayName(PartType partType) {
		return material.getDisplayName(this, partType);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MaterialInstance other && other.material == material && other.grade == grade;
	}

	@Override
	public int hashCode() {
		return Objects.hash(System.identityHashCode(material), grade);
	}

	@Override
	public String toString() {
		return "MaterialInstance[" + getId() + ", " + grade + "]";
	}
}
