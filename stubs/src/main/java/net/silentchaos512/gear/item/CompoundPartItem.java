// Stand-in for Silent Gear's CompoundPartItem: only what this mod calls.
package net.silentchaos512.gear.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.setup.SgDataComponents;

/**
 * A part item crafted from materials (a rod, a binding, ...). The stack holds its materials; its
 * part type knows it as an item that makes parts of that type.
 */
public class CompoundPartItem extends Item {
	private final Supplier<PartType> partType;

	public CompoundPartItem(Supplier<PartType> partType, Item.Properties properties) {
		super(properties);
		this.partType = partType;
		partType.get().addCompoundPartItem(this);
	}

	public PartType getPartType() {
		return partType.get();
	}

	/** True if this item makes parts for gear of the type (any type for a plain compound part). */
	public boolean canMakePartFor(GearType gearType) {
		return true;
	}

	/** A part stack made of one material. */
	public ItemStack create(MaterialInstance material) {
		return create(List.of(material));
	}

	/** A part stack made of the materials, the first being the primary one. */
	public ItemStack create(List<MaterialInstance> materials) {
		ItemStack stack = new ItemStack(this);
		stack.set(SgDataComponents.MATERIAL_LIST, List.copyOf(materials));
		return stack;
	}

	public static List<MaterialInstance> getMaterials(ItemStack stack) {
		return stack.getOrDefault(SgDataComponents.MATERIAL_LIST, List.of());
	}
}
