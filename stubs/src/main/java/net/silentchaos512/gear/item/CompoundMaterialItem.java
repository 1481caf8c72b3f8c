// Stand-in for Silent Gear's CompoundMaterialItem: only what this mod calls.
package net.silentchaos512.gear.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.setup.SgDataComponents;

/**
 * A material made of other materials (an alloy). The stack holds its sub-materials in order; the
 * first is the primary material.
 */
public class CompoundMaterialItem extends Item {
	public CompoundMaterialItem(Item.Properties properties) {
		super(properties);
	}

	/** The primary material (the first sub-material), or null. */
	@Nullable
	public static MaterialInstance getPrimaryMaterial(ItemStack stack) {
		List<MaterialInstance> materials = stack.get(SgDataComponents.MATERIAL_LIST);
		return materials != null && !materials.isEmpty() ? materials.get(0) : null;
	}

	/** The sub-materials, in order (empty if none). */
	public static List<MaterialInstance> getSubMaterials(ItemStack stack) {
		List<MaterialInstance> materials = stack.get(SgDataComponents.MATERIAL_LIST);
		return materials != null ? materials : List.of();
	}

	/** A stack of this item made of the materials. */
	public ItemStack create(List<MaterialInstance> materials, int count) {
		ItemStack stack = new ItemStack(this, count);
		stack.set(SgDataComponents.MATERIAL_LIST, List.copyOf(materials));
		return stack;
	}
}
