// Stand-in for Silent Gear's GearPartSwapRecipe: only what this mod calls.
package net.silentchaos512.gear.crafting.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.api.part.PartList;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.setup.SgRecipes;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Crafting one gear item with part items swaps the parts in: each new part replaces the gear's
 * part of the same type, and the replaced parts are left in the grid.
 */
public class GearPartSwapRecipe extends CustomRecipe {
	public GearPartSwapRecipe(CraftingBookCategory category) {
		super(category);
	}

	@Override
	public boolean matches(CraftingInput input, Level level) {
		ItemStack gear = ItemStack.EMPTY;
		int parts = 0;
		for (int i = 0; i < input.size(); i++) {
			ItemStack stack = input.getItem(i);
			if (stack.isEmpty()) {
				continue;
			}
			if (GearHelper.isGear(stack)) {
				if (!gear.isEmpty()) {
					return false;
				}
				gear = stack;
			} else {
				PartInstance part = PartInstance.from(stack);
				if (part == null || !part.isValid()) {
					return false;
				}
				parts++;
			}
		}
		if (gear.isEmpty() || parts == 0) {
			return false;
		}
		for (PartInstance part : getNewParts(input)) {
			if (!part.get().canAddToGear(gear, part)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
		ItemStack gear = findGear(input);
		if (gear.isEmpty()) {
			return ItemStack.EMPTY;
		}
		ItemStack result = gear.copyWithCount(1);
		PartList parts = GearData.getConstruction(result).parts().mutableCopy();
		for (PartInstance part : getNewParts(input)) {
			parts.removeIf(p -> p.getType() == part.getType());
			parts.add(part);
		}
		GearData.writeConstructionParts(result, parts);
		for (PartInstance part : getNewParts(input)) {
			part.onAddToGear(result);
		}
		GearData.recalculateGearData(result, null);
		return result;
	}

	/** Each new part's slot gets back the gear's old part of that type (as its part item), if any. */
	@Override
	public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
		NonNullList<ItemStack> remaining = NonNullList.withSize(input.size(), ItemStack.EMPTY);
		ItemStack gear = findGear(input);
		if (gear.isEmpty()) {
			return remaining;
		}
		PartList oldParts = GearData.getConstruction(gear).parts();
		for (int i = 0; i < input.size(); i++) {
			PartInstance part = PartInstance.from(input.getItem(i));
			if (part == null) {
				continue;
			}
			PartInstance old = oldParts.getFirstPart(part.getType());
			if (old != null && !old.getItem().isEmpty()) {
				remaining.set(i, old.getItem().copy());
				oldParts.remove(old);
			}
		}
		return remaining;
	}

	@Override
	public boolean canCraftInDimensions(int width, int height) {
		return width * height >= 2;
	}

	@Override
	public RecipeSerializer<?> getSerializer() {
		return SgRecipes.GEAR_PART_SWAP;
	}

	private static ItemStack findGear(CraftingInput input) {
		for (int i = 0; i < input.size(); i++) {
			if (GearHelper.isGear(input.getItem(i))) {
				return input.getItem(i);
			}
		}
		return ItemStack.EMPTY;
	}

	private static List<PartInstance> getNewParts(CraftingInput input) {
		List<PartInstance> parts = new ArrayList<>();
		for (int i = 0; i < input.size(); i++) {
			PartInstance part = PartInstance.from(input.getItem(i));
			if (part != null) {
				parts.add(part);
			}
		}
		return parts;
	}
}
