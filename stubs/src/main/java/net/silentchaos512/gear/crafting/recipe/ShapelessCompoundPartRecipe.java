// Stand-in for Silent Gear's ShapelessCompoundPartRecipe: only what this mod calls.
package net.silentchaos512.gear.crafting.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.item.CompoundPartItem;
import net.silentchaos512.gear.setup.SgRecipes;

/**
 * Crafting a compound part from materials: the grid must hold exactly the given number of material
 * items, each able to make the part's type, and nothing else. The part is made of those materials
 * in grid order.
 */
public class ShapelessCompoundPartRecipe extends CustomRecipe {
	private final CompoundPartItem item;
	private final int materialCount;

	public ShapelessCompoundPartRecipe(CompoundPartItem item, int materialCount) {
		super(CraftingBookCategory.MISC);
		this.item = item;
		this.materialCount = materialCount;
	}

	public CompoundPartItem getItem() {
		return item;
	}

	@Override
	public boolean matches(CraftingInput input, Level level) {
		List<MaterialInstance> materials = getMaterials(input);
		return materials != null && materials.size() == materialCount;
	}

	@Override
	public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
		List<MaterialInstance> materials = getMaterials(input);
		return materials != null && !materials.isEmpty() ? item.create(materials) : ItemStack.EMPTY;
	}

	@Override
	public boolean canCraftInDimensions(int width, int height) {
		return width * height >= materialCount;
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return SgRecipes.SHAPELESS_COMPOUND_PART;
	}

	/** The materials in the grid, in order; null if something in it is not a usable material. */
	private List<MaterialInstance> getMaterials(CraftingInput input) {
		List<MaterialInstance> materials = new ArrayList<>();
		for (int i = 0; i < input.size(); i++) {
			ItemStack stack = input.getItem(i);
			if (stack.isEmpty()) {
				continue;
			}
			MaterialInstance material = MaterialInstance.from(stack);
			if (material == null || !material.isValid() || !material.get().getPartTypes(material).contains(item.getPartType())) {
				return null;
			}
			materials.add(material);
		}
		return materials;
	}
}
