// Stand-in for Silent Gear's PartInstance: only what this mod calls.
package net.silentchaos512.gear.gear.part;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.part.GearPart;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.item.CompoundPartItem;
import net.silentchaos512.gear.setup.SgDataComponents;
import net.silentchaos512.gear.util.SynergyUtils;

/**
 * A part on gear: the part definition and the materials it is made of (the first is the primary
 * material). Two instances are equal when they have the same part and materials.
 */
public final class PartInstance {
	private final GearPart part;
	private final List<MaterialInstance> materials;
	private final ItemStack item;

	private PartInstance(GearPart part, List<MaterialInstance> materials, ItemStack item) {
		this.part = part;
		this.materials = List.copyOf(materials);
		this.item = item;
	}

	public static PartInstance of(GearPart part, List<MaterialInstance> materials) {
		return new PartInstance(part, materials, ItemStack.EMPTY);
	}

	/**
	 * The part a part item stands for, or null if the stack is not a part. A compound part item
	 * gives the compound part of its type, made of the materials stored on the stack.
	 */
	@Nullable
	public static PartInstance from(ItemStack stack) {
		if (stack.isEmpty() || !(stack.getItem() instanceof CompoundPartItem partItem)) {
			return null;
		}
		GearPart part = PartManager.INSTANCE.getCompoundPart(partItem.getPartType());
		List<MaterialInstance> materials = stack.getOrDefault(SgDataComponents.MATERIAL_LIST, List.of());
		return new PartInstance(part, materials, stack.copyWithCount(1));
	}

	public GearPart get() {
		return part;
	}

	public PartType getType() {
		return part.getType();
	}

	public List<MaterialInstance> getMaterials() {
		return materials;
	}

	/** The first material, or null for a part without materials. */
	@Nullable
	public MaterialInstance getPrimaryMaterial() {
		return materials.isEmpty() ? null : materials.get(0);
	}

	/** The part item this instance was read from, or empty. */
	public ItemStack getItem() {
		return item;
	}

	/** True for a part with at least one material, all of them valid. */
	public boolean isValid() {
		if (part == null || materials.isEmpty()) {
			return false;
		}
		for (MaterialInstance material : materials) {
			if (material == null || !material.isValid()) {
				return false;
			}
		}
		return true;
	}

	/** Lets the part react to being put on the gear. */
	public void onAddToGear(ItemStack gear) {
		part.onAddToGear(gear, this);
	}

	/** The traits of this part's materials for its part type. */
	public List<TraitInstance> getTraits() {
		List<TraitInstance> traits = new ArrayList<>();
		for (MaterialInstance material : materials) {
			traits.addAll(material.getTraits(getType()));
		}
		return traits;
	}

	/** How well the materials work together (1 for a single material). */
	public float getSynergy() {
		return SynergyUtils.getSynergy(getType(), materials, getTraits());
	}

	/** The colour of the primary material for this part's type, or white. */
	public int getColor() {
		MaterialInstance primary = getPrimaryMaterial();
		return primary != null ? primary.getColor(getType()) : 0xFFFFFF;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof PartInstance other && other.part == part && other.materials.equals(materials);
	}

	@Override
	public int hashCode() {
		return Objects.hash(System.identityHashCode(part), materials);
	}

	@Override
	public String toString() {
		return "PartInstance[" + part + ", " + materials + "]";
	}
}
